/*
 * Draws the notification settings dialog body as a padded, full-width column. The column holds, in
 * order: a title row with a close control, a preferences card, a schedule card, an 8 dp spacer,
 * and an optional full-width button. Most constructor values are forwarded to
 * NotificationPreferencesCardLambda and NotificationScheduleCardLambda, which fill the two cards.
 * `isWarningVisible` is shared with the preferences card and is also read here to decide whether
 * the button appears. The column and the row are each emitted through the same fixed sequence:
 * applier check, `g0`, node creation or reuse, measure policy, locals, key hash, modifier,
 * children, and finally `s(true)`.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import buttons.Buttons
import card.CardStyles
import com.misavo.mpesa.ui.UiUtils
import composition.CompositionHelpers
import lambdas.ComposableLambdas
import modifiers.Modifiers
import node.NodeOps
import shapes.Shapes
import util.Numbers
import widgets.Widgets

class NotificationSettingsDialogLambda(
    val horizontalPadding: Float,
    val showExtras: Boolean,
    val screenWidth: Float,
    val onClose: () -> Unit,
    val onToggle: (Int) -> Unit,
    val onTimeChange: (Int) -> Unit,
    val onSoundChange: (Int) -> Unit,
    val isWarningVisible: MutableState<Boolean>,
    val soundEnabled: MutableState<Boolean>,
    val vibrateEnabled: MutableState<Boolean>,
    val remindersEnabled: MutableState<Boolean>,
    val pushEnabled: MutableState<Boolean>,
    val selectedIndex: Int,
    val maxCount: Int,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val dayCount: Int,
    val tabIndex: Int,
    val subtitle: String
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Drawing is skipped only when the bits of `changed` under mask 0x51 equal exactly 16 and
        // `H()` is true. For example, `changed` = 0x10 gives 0x10 and can skip, while 0x11 gives
        // 0x11 and always draws.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.r_2).H()) {
            (composer as androidx.compose.runtime.r_2).W()
        } else {
            val companion = Modifier
            val columnModifier = androidx.compose.foundation.r_2.t(
                androidx.compose.foundation.layout.b_2.B(
                    androidx.compose.foundation.layout.v1_2.f(companion, 1.0f),
                    horizontalPadding
                ),
                androidx.compose.foundation.r_2.q(composer)
            )

            // Outer column node
            val columnPolicy = androidx.compose.foundation.layout.m0_2.a(
                Arrangement.Top, androidx.compose.ui.b_2.n, composer, 0
            )
            val composerImpl = composer as androidx.compose.runtime.r_2
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.o()
            val materializedColumnModifier = Modifiers.materialize(composer, columnModifier)
            val nodeFactory = NodeOps.nodeFactory
            val hasApplier = composerImpl.a is androidx.compose.runtime.f_2

            // If the applier has the wrong type, `k_2.G()` runs and a NullPointerException is
            // thrown, so nothing in the column is emitted.
            if (!hasApplier) {
                kotlin.jvm.internal.k_2.G()
                throw NullPointerException()
            }
            composerImpl.g0()

            // `nodeFactory` is passed only when `O` is true; otherwise `p0()` runs instead.
            if (composerImpl.O) composerImpl.n(nodeFactory) else composerImpl.p0()

            val setMeasurePolicy = NodeOps.setMeasurePolicy
            // These setters are applied in the same order for the column and the row: measure
            // policy, locals, key hash, then modifier.
            androidx.compose.runtime.t_2.z(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = NodeOps.setLocalMap
            androidx.compose.runtime.t_2.z(composer, columnLocals, setLocalMap)

            val setKeyHash = NodeOps.setKeyHash
            // `applyKeyHash` runs when `O` is true or when `R()` no longer matches the captured
            // hash; otherwise the stored hash is left alone.
            if (composerImpl.O || composerImpl.R() != columnKeyHash) {
                CompositionHelpers.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            androidx.compose.runtime.t_2.z(composer, materializedColumnModifier, setModifier)

            // Title row with close button
            val rowFill = androidx.compose.foundation.layout.v1_2.f(companion, 1.0f)
            // SpaceBetween pushes the title to the start and the close control to the end of the
            // full-width row.
            val rowPolicy = androidx.compose.foundation.layout.o1_2.a(
                Arrangement.SpaceBetween, androidx.compose.ui.b_2.l, composer, 54
            )
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.o()
            val rowModifier = Modifiers.materialize(composer, rowFill)

            if (!hasApplier) {
                kotlin.jvm.internal.k_2.G()
                throw NullPointerException()
            }
            composerImpl.g0()

            if (composerImpl.O) composerImpl.n(nodeFactory) else composerImpl.p0()

            androidx.compose.runtime.t_2.z(composer, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.t_2.z(composer, rowLocals, setLocalMap)

            if (composerImpl.O || composerImpl.R() != rowKeyHash) {
                CompositionHelpers.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.t_2.z(composer, rowModifier, setModifier)

            // Uses 16 sp when `screenWidth` is below 360 dp and 18 sp otherwise. For example, 320
            // gives 16 and 411 gives 18.
            val titleSize = Numbers.sp(if (Dp(screenWidth) < Dp(360f)) 16 else 18)
            androidx.compose.material3.u9_2.b("Notification Settings", null, Color.White, titleSize, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 0x1ffd2)

            // `onClose` is passed together with the shared content lambda from the
            // ComposableSingletons holder, forming the row's second child.
            kotlin.jvm.internal.k_2.g(
                onClose, null, false, null, null,
                `ComposableSingletons$NotificationSettingsDialogKt`.INSTANCE.`getLambda_1$app_release`(),
                composer, 196608, 30
            )

            composerImpl.s(true)

            // Both cards use the same colour constant, the same 12 dp rounded shape and the same
            // `spacedFillWidth(8f, …)` modifier.
            val preferencesCardModifier = UiUtils.spacedFillWidth(8f, companion, composer, companion, 1.0f)
            val preferencesCardColors = CardStyles.colors(androidx.compose.ui.graphics.a.d(4280171103L), composer, 6)
            val preferencesCardShape = Shapes.rounded(Dp(12f).value)
            val preferencesContent = NotificationPreferencesCardLambda(
                screenWidth, onToggle, onTimeChange, onSoundChange,
                isWarningVisible, soundEnabled, vibrateEnabled, remindersEnabled, pushEnabled
            )
            // Each card's content goes through `ComposableLambdas.composableLambda`, and each
            // content lambda has its own integer key.
            Widgets.card(
                preferencesCardModifier, preferencesCardShape, preferencesCardColors, null, null,
                ComposableLambdas.composableLambda(516968871, preferencesContent, composer),
                composer, 196614, 24
            )

            val scheduleCardModifier = UiUtils.spacedFillWidth(8f, companion, composer, companion, 1.0f)
            val scheduleCardColors = CardStyles.colors(androidx.compose.ui.graphics.a.d(4280171103L), composer, 6)
            // The schedule card gets the selection, count, `showExtras`, confirm and cancel
            // callbacks, day count, tab and subtitle values.
            Widgets.card(
                scheduleCardModifier, Shapes.rounded(Dp(12f).value), scheduleCardColors, null, null,
                ComposableLambdas.composableLambda(
                    -759868578,
                    NotificationScheduleCardLambda(
                        screenWidth, selectedIndex, maxCount, showExtras,
                        onConfirm, onCancel, dayCount, tabIndex, subtitle
                    ),
                    composer
                ),
                composer, 196614, 24
            )

            androidx.compose.foundation.layout.b_2.g(
                androidx.compose.foundation.layout.v1_2.h(companion, Dp(8f).value), composer
            )
            composerImpl.c0(-197981497)

            // The button appears only when `showExtras` is false and `isWarningVisible.value` is
            // true. Either condition failing hides it.
            if (!showExtras && isWarningVisible.value) {
                val buttonFill = androidx.compose.foundation.layout.v1_2.f(companion, 1.0f)
                // The height is 42 dp below a 360 dp screen width and 44 dp otherwise. For
                // example, 400 gives 44.
                val buttonHeight = Dp(if (Dp(screenWidth) < Dp(360f)) 42f else 44f)
                val buttonModifier = androidx.compose.foundation.layout.v1_2.h(buttonFill, buttonHeight.value)
                val buttonColors = androidx.compose.material3.k0_2.a(
                    androidx.compose.ui.graphics.a.d(4294956800L), 0L, 0L, composer, 14
                )

                // The button's click handler is `onClose`, the same callback used by the title
                // row, and its content is NotificationSaveButtonLambda with kind 2.
                Buttons.button(
                    onClose,
                    buttonModifier,
                    false,
                    Shapes.rounded(Dp(8f).value),
                    buttonColors,
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdas.composableLambda(509485952, NotificationSaveButtonLambda(screenWidth, 2), composer),
                    composer,
                    805306368,
                    484
                )
            }

            composerImpl.s(false)
            composerImpl.s(true)
        }
    }
}
