/*
 * Emits a card header as one horizontal layout node holding three equally weighted children. The
 * first child is an inner node with an icon, a bold "Bet Slip" title and a small circle whose
 * content reads uiState. The other two are boxes, each wrapping an action button tied to
 * viewModel. Every node goes through the same fixed sequence: start a reusable node, create it on
 * first composition or reuse it otherwise, set its measure policy, composition locals, compound
 * key hash and modifier, emit its children, then end it. The endNode calls mirror the starts, so
 * the nesting of nodes follows that order exactly.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Typography
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import proto.JalveDorHelpers
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.ui.chat.ChatPlaceholderLambda
import lambdas.ComposableLambdas
import app.match.sync.UiHelpers
import app.work.scheduling.ComposeStateUtils
import kotlin.NoWhenBranchMatchedException
import modifiers.ComposeModifierUtils
import node.ComposeNodeSetters
import shape.CardPaddingUtils
import app.layout.CardSize
import app.theme.AppColors
import app.collections.TextUnits

/**
 * Each field is read only inside invoke: horizontalPadding shapes the outer padding, jalveDorType
 * picks the title size, uiState feeds two content lambdas, and viewModel backs both button
 * actions.
 */
class JalveDorCardContent3(
    val horizontalPadding: Float,
    val jalveDorType: CardSize,
    val uiState: State<Any?>,
    val viewModel: JalveDorViewModel
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skipping needs both conditions. Masking changed with 81 must leave exactly 16, which
        // means bit 4 is set and bits 0 and 6 are clear, and the composer must allow skipping. For
        // example, changed = 18 gives 16 and can skip, while changed = 17 gives 17 and always
        // recomposes.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val baseModifier = androidx.compose.foundation.layout.v1_2.f(Modifier, 1.0f)
            val scaledPadding = Dp(8f)
            // horizontalPadding is wrapped as a Dp and combined with a fixed 8 dp into the outer
            // node's padding, layered on top of the base modifier.
            val paddingModifier = androidx.compose.foundation.layout.b_2.C(baseModifier, Dp(horizontalPadding), scaledPadding)

            val alignment: BiasAlignment.Vertical = androidx.compose.ui.b_2.l
            val rowAlignment = Arrangement.Start
            // The outer measure policy is built from Arrangement.Start and the vertical alignment.
            // The inner node reuses the same alignment later, with a spaced arrangement instead.
            val columnMeasure = androidx.compose.foundation.layout.o1_2.a(rowAlignment, alignment, composer, 48)
            val compositeKeyHash1 = composer.compoundKeyHash
            val compositionLocalMap1 = composer.currentCompositionLocalMap
            // The modifier is materialized against this composer before the node starts, so it is
            // ready to be handed to the modifier setter as the last property.
            val rowModifier = ComposeModifierUtils.materializeModifier(composer, paddingModifier)

            val factory1 = ComposeNodeSetters.Constructor
            if (composer.applier !is Applier<*>) {
                kotlin.jvm.internal.k_2.G()
            }

            // On first composition (inserting) a fresh node is created from the constructor. On
            // recomposition the existing node in the slot is reused, and the setters below only
            // update its properties.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory1)
            } else {
                composer.useNode()
            }

            val measureSetter = ComposeNodeSetters.SetMeasurePolicy
            androidx.compose.runtime.t_2.z(composer, columnMeasure, measureSetter)

            val compositionLocalSetter = ComposeNodeSetters.SetCompositionLocalMap
            androidx.compose.runtime.t_2.z(composer, compositionLocalMap1, compositionLocalSetter)

            val compositeKeySetter = ComposeNodeSetters.SetCompositeKeyHash
            // The compound key hash is re-emitted only when inserting or when it no longer matches
            // the remembered value, so unchanged recompositions leave it alone.
            if (composer.inserting || !(composer.rememberedValue() == compositeKeyHash1)) {
                UiHelpers.emitGroup(compositeKeyHash1, androidx.compose.runtime.r_2(composer), compositeKeyHash1, compositeKeySetter)
            }

            val modifierSetter = ComposeNodeSetters.SetModifier
            androidx.compose.runtime.t_2.z(composer, rowModifier, modifierSetter)

            val rowScope = androidx.compose.foundation.layout.r1_2.a
            // Children of the inner node are placed 8 dp apart.
            val rowArrangement = Arrangement.spacedBy(Dp(8f))
            // The inner node and both boxes each get weight 1, so the outer node's width is split
            // into three equal shares. For 300 dp left after padding, each child gets 100 dp.
            val weightModifier1 = with(rowScope) { Modifier.weight(1.0f) }
            val columnMeasure2 = androidx.compose.foundation.layout.o1_2.a(rowArrangement, alignment, composer, 54)
            val compositeKeyHash2 = composer.compoundKeyHash
            val compositionLocalMap2 = composer.currentCompositionLocalMap
            val modifier2 = ComposeModifierUtils.materializeModifier(composer, weightModifier1)

            val factory2 = ComposeNodeSetters.Constructor
            if (composer.applier !is Applier<*>) {
                kotlin.jvm.internal.k_2.G()
            }

            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory2)
            } else {
                composer.useNode()
            }

            androidx.compose.runtime.t_2.z(composer, columnMeasure2, measureSetter)
            androidx.compose.runtime.t_2.z(composer, compositionLocalMap2, compositionLocalSetter)

            if (composer.inserting || !(composer.rememberedValue() == compositeKeyHash2)) {
                UiHelpers.emitGroup(compositeKeyHash2, androidx.compose.runtime.r_2(composer), compositeKeyHash2, compositeKeySetter)
            }

            androidx.compose.runtime.t_2.z(composer, modifier2, modifierSetter)

            // The same colour tints the check icon and fills the circle surface further down.
            val iconColor = AppColors.getError()
            val size = androidx.compose.foundation.layout.v1_2.n(Modifier, Dp(20f))
            // The check icon is drawn at 20 dp with "Bet Slip" as its content description.
            androidx.compose.material3.i3_2.a(ComposeStateUtils.getCheckIcon(), "Bet Slip", size, iconColor, composer, 3504, 0)

            // Typography is read from the composition and cast, and its titleMedium style is the
            // base for the title.
            val typography = composer.consume(androidx.compose.material3.ga_2.a)
            val textStyle: TextStyle = (typography as Typography).titleMedium
            // The title size follows the CardSize ordinal: 0 gives 16, 1 gives 18 and 2 gives 20.
            // Any other ordinal throws NoWhenBranchMatchedException. For example, a CardSize with
            // ordinal 1 yields textSize(18).
            val fontSize = when (jalveDorType.ordinal) {
                0 -> TextUnits.textSize(16)
                1 -> TextUnits.textSize(18)
                2 -> TextUnits.textSize(20)
                else -> throw NoWhenBranchMatchedException()
            }

            // The title is drawn bold in the surface colour, using titleMedium with only its font
            // size replaced by the value chosen above.
            androidx.compose.material3.u9_2.b("Bet Slip", null, AppColors.getSurface(), 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle.copy(fontSize = fontSize), composer, 196998, 0, 65498)

            val circleModifier = androidx.compose.foundation.layout.v1_2.n(Modifier, Dp(24f))
            val circleShape = CardPaddingUtils.CardShape
            // The 24 dp shape is filled with the icon colour. Its content is a keyed composable
            // lambda wrapping uiState, so what it shows is driven by that state.
            androidx.compose.material3.g8_2.a(
                circleModifier,
                circleShape,
                iconColor,
                0L,
                0.0f,
                0.0f,
                null,
                ComposableLambdas.composableLambda(399290033, androidx.compose.ui.window.c_2(uiState, 4), composer),
                composer,
                12583302,
                120
            )

            // Closing the inner node here makes the two boxes that follow siblings of it inside
            // the outer node, not children of the inner row.
            composer.endNode()

            // First action button
            val weightModifier2 = with(rowScope) { Modifier.weight(1.0f) }
            // The first box takes its alignment from b_2.f. The second box uses b_2.g instead.
            val boxMeasurePolicy = androidx.compose.foundation.layout.e0_2.e(androidx.compose.ui.b_2.f, false)
            val boxCompositeKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxModifier = ComposeModifierUtils.materializeModifier(composer, weightModifier2)

            if (composer.applier !is Applier<*>) {
                kotlin.jvm.internal.k_2.G()
            }

            composer.startReusableNode()
            if (composer.inserting) {
                // factory2 is the same constructor as factory1, so the boxes are built like the
                // inner node and differ only in measure policy and modifier.
                composer.createNode(factory2)
            } else {
                composer.useNode()
            }

            androidx.compose.runtime.t_2.z(composer, boxMeasurePolicy, measureSetter)
            androidx.compose.runtime.t_2.z(composer, boxLocalMap, compositionLocalSetter)

            if (composer.inserting || !(composer.rememberedValue() == boxCompositeKeyHash)) {
                UiHelpers.emitGroup(boxCompositeKeyHash, androidx.compose.runtime.r_2(composer), boxCompositeKeyHash, compositeKeySetter)
            }

            androidx.compose.runtime.t_2.z(composer, boxModifier, modifierSetter)

            val buttonContentPadding = androidx.compose.material3.k0_2.a
            // The left button's colours start from a fixed colour literal. The right button uses a
            // different literal, which keeps the two actions visually distinct.
            val buttonColorsLeft = androidx.compose.material3.k0_2.a(Color(0xFF6C757D), 0L, 0L, composer, 14)
            val leftButtonShape = CardPaddingUtils.getCardShape(Dp(8f))
            val leftButtonBorderStroke = null
            val leftButtonContentPadding = androidx.compose.foundation.layout.b_2.c(Dp(8f), Dp(6f))
            val leftButtonModifier = androidx.compose.foundation.layout.v1_2.h(Modifier, Dp(36f))
            val leftButtonEnabled = false

            // The left button's action is JalveDorActionLambda with viewModel and code 6. It is 36
            // dp tall with 8 dp by 6 dp content padding, and its label lambda wraps uiState, so
            // the label can change with state.
            JalveDorHelpers.actionButton(JalveDorActionLambda(viewModel, 6), leftButtonModifier, leftButtonEnabled, leftButtonShape, buttonColorsLeft, null, leftButtonBorderStroke, leftButtonContentPadding, null,

                ComposableLambdas.composableLambda(1206684392, ChatPlaceholderLambda(uiState, 2), composer),
                composer, 817889328, 356)

            composer.endNode()

            // Second action button
            val weightModifier3 = with(rowScope) { Modifier.weight(1.0f) }
            val boxMeasurePolicy2 = androidx.compose.foundation.layout.e0_2.e(androidx.compose.ui.b_2.g, false)
            val boxCompositeKeyHash2 = composer.compoundKeyHash
            val boxLocalMap2 = composer.currentCompositionLocalMap
            val boxModifier2 = ComposeModifierUtils.materializeModifier(composer, weightModifier3)

            if (composer.applier !is Applier<*>) {
                kotlin.jvm.internal.k_2.G()
            }

            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory2)
            } else {
                composer.useNode()
            }

            androidx.compose.runtime.t_2.z(composer, boxMeasurePolicy2, measureSetter)
            androidx.compose.runtime.t_2.z(composer, boxLocalMap2, compositionLocalSetter)

            if (composer.inserting || !(composer.rememberedValue() == boxCompositeKeyHash2)) {
                UiHelpers.emitGroup(boxCompositeKeyHash2, androidx.compose.runtime.r_2(composer), boxCompositeKeyHash2, compositeKeySetter)
            }

            androidx.compose.runtime.t_2.z(composer, boxModifier2, modifierSetter)

            val buttonColorsRight = androidx.compose.material3.k0_2.a(Color(0xFFDC3545), 0L, 0L, composer, 14)
            val rightButtonShape = CardPaddingUtils.getCardShape(Dp(8f))
            val rightButtonBorderStroke = null
            // The right button's content padding is 12 dp by 6 dp, wider than the left button's 8
            // dp.
            val rightButtonContentPadding = androidx.compose.foundation.layout.b_2.c(Dp(12f), Dp(6f))
            val rightButtonModifier = androidx.compose.foundation.layout.v1_2.h(Modifier, Dp(36f))
            val rightButtonEnabled = false

            // The right button uses action code 7 on the same viewModel. Its content is a shared
            // singleton lambda that receives no uiState, so its label does not depend on this
            // card's state.
            JalveDorHelpers.actionButton(JalveDorActionLambda(viewModel, 7), rightButtonModifier, rightButtonEnabled, rightButtonShape, buttonColorsRight, null, rightButtonBorderStroke, rightButtonContentPadding, null,

                `ComposableSingletons$JalveDorScreenKt`.INSTANCE.`getLambda_10$app_release`(),
                composer, 817889328, 356)

            // This ends the second box.
            composer.endNode()
            // This ends the outer node. It balances the first startReusableNode, so every node
            // started in this body is closed before invoke returns.
            composer.endNode()
        }
    }
}
