/*
 * Draws the header of a bet slip card as nested layout nodes: an outer row holding three equally
 * weighted parts. The first part is a title group (icon, "Bet Slip" text and a badge built from
 * expanded), followed by two button boxes. The first button runs JalveDorActionLambda on
 * viewModel, and the second runs JalveDorStateAction, which also receives expanded and
 * visibleState. Each node repeats one emit sequence (g0, create or p0, then the policy, locals,
 * hash and modifier setters). Every node must be closed with s(true) in reverse order of opening.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.ui.chat.StateContentLambda
import app.layout.CardSize
import app.theme.AppColors
import kotlin.NoWhenBranchMatchedException

class JalveDorCardContent(
    private val horizontalPadding: Float,
    private val size: CardSize,
    private val expanded: State<*>,
    private val viewModel: JalveDorViewModel,
    private val visibleState: MutableState<*>
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // When the masked change flags equal 16 and H() reports true, nothing is emitted and W()
        // is called instead; otherwise the whole header is emitted.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.r_2).H()) {
            (composer as androidx.compose.runtime.r_2).W()
        } else {
            val companion = Modifier.Companion
            val modifier = androidx.compose.foundation.layout.v1_2.f(companion, 1.0f)
            val spacing = Dp(8f)
            // The outer row takes the caller's horizontalPadding on the sides and 8 dp vertically.
            // The same 8 dp also spaces the title items and is passed to z.g_2.a for both buttons.
            val rowModifier = androidx.compose.foundation.layout.b_2.C(modifier, Dp(horizontalPadding), spacing)
            val verticalAlignment = androidx.compose.ui.b_2.l
            val rowPolicy = androidx.compose.foundation.layout.o1_2.a(Arrangement.Start, verticalAlignment, composer, 48)

            // Outer row node: reuse or create it, then apply policy, locals, key hash and modifier
            val composerImpl = composer as androidx.compose.runtime.r_2
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.o()
            val rowNodeModifier = r5.f_2.O0(composer, rowModifier)
            val nodeFactory = r1.k_2.b
            // Checked once and reused for all four nodes; each node still calls k_2.G() when the
            // applier is not an f_2.
            val validApplier = composerImpl.a is androidx.compose.runtime.f_2
            if (!validApplier) {
                kotlin.jvm.internal.k_2.G()
            }
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            // These setters are fetched once and reused for the title row and both boxes, so every
            // node is updated through the same four steps.
            val policySetter = r1.k_2.f
            androidx.compose.runtime.t_2.z(composer, rowPolicy, policySetter)
            val localsSetter = r1.k_2.e
            androidx.compose.runtime.t_2.z(composer, rowLocals, localsSetter)
            val hashSetter = r1.k_2.g
            // The key hash is written only when O is true or the stored value differs from
            // rowHash.
            if (composerImpl.O || composerImpl.R() != rowHash) {
                a9.e4_2.w(rowHash, composerImpl, rowHash, hashSetter)
            }
            val modifierSetter = r1.k_2.d
            androidx.compose.runtime.t_2.z(composer, rowNodeModifier, modifierSetter)

            // Title row: icon, title and counter badge
            val rowScope = androidx.compose.foundation.layout.r1_2.a
            val titleArrangement = Arrangement.spacedBy(spacing)
            // Each of the three children of the outer row gets weight 1, so the title, first box
            // and second box share the width left after padding in equal thirds.
            val titleModifier = with(rowScope) { companion.weight(1.0f) }
            val titlePolicy = androidx.compose.foundation.layout.o1_2.a(titleArrangement, verticalAlignment, composer, 54)
            val titleHash = composerImpl.P
            val titleLocals = composerImpl.o()
            val titleNodeModifier = r5.f_2.O0(composer, titleModifier)
            if (!validApplier) {
                kotlin.jvm.internal.k_2.G()
            }
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            androidx.compose.runtime.t_2.z(composer, titlePolicy, policySetter)
            androidx.compose.runtime.t_2.z(composer, titleLocals, localsSetter)
            if (composerImpl.O || composerImpl.R() != titleHash) {
                a9.e4_2.w(titleHash, composerImpl, titleHash, hashSetter)
            }
            androidx.compose.runtime.t_2.z(composer, titleNodeModifier, modifierSetter)

            // The icon is 20 dp and tinted with AppColors.error, the same accent the badge uses.
            val icon = j5.j0_2.h0()
            val accent = AppColors.error
            androidx.compose.material3.i3_2.a(
                icon,
                "Bet Slip",
                androidx.compose.foundation.layout.v1_2.n(companion, Dp(20f)),
                accent,
                composer,
                3504,
                0
            )

            val typography = composerImpl.m(androidx.compose.material3.ga_2.a) as Typography
            val titleMedium = typography.titleMedium
            // The local size shadows the property and holds only the ordinal. Ordinals 0, 1 and 2
            // pass 16, 18 and 20 to ab.h0.c0 (so ordinal 1 passes 18), and any other ordinal
            // throws.
            val size = this.size.ordinal
            val fontSize = when (size) {
                0 -> ab.h0.c0(16)
                1 -> ab.h0.c0(18)
                2 -> ab.h0.c0(20)
                else -> throw NoWhenBranchMatchedException()
            }
            // Only the font size changes; everything else comes from titleMedium of the current
            // Typography.
            val style = titleMedium.copy(fontSize = fontSize)

            androidx.compose.material3.u9_2.b(
                "Bet Slip",
                null,
                AppColors.surface,
                0L,
                null,
                FontWeight.Bold,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                196998,
                0,
                65498
            )

            // A 24 dp badge in the accent color, whose content is built from expanded through
            // androidx.compose.ui.window.c_2.
            androidx.compose.material3.g8_2.a(
                androidx.compose.foundation.layout.v1_2.n(companion, Dp(24f)),
                z.g_2.a,
                accent,
                0L,
                0.0f,
                0.0f,
                null,
                s0.t_2.b(-851942249, androidx.compose.ui.window.c_2(expanded, 6), composer),
                composer,
                12583302,
                120
            )
            // Closes the title row opened before the icon, so the two boxes below become its
            // siblings inside the outer row.
            composerImpl.s(true)

            // First button box
            val firstBoxModifier = with(rowScope) { companion.weight(1.0f) }
            val firstBoxPolicy = androidx.compose.foundation.layout.e0_2.e(androidx.compose.ui.b_2.f, false)
            val firstBoxHash = composerImpl.P
            val firstBoxLocals = composerImpl.o()
            val firstBoxNodeModifier = r5.f_2.O0(composer, firstBoxModifier)
            if (!validApplier) {
                kotlin.jvm.internal.k_2.G()
            }
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            androidx.compose.runtime.t_2.z(composer, firstBoxPolicy, policySetter)
            androidx.compose.runtime.t_2.z(composer, firstBoxLocals, localsSetter)
            if (composerImpl.O || composerImpl.R() != firstBoxHash) {
                a9.e4_2.w(firstBoxHash, composerImpl, firstBoxHash, hashSetter)
            }
            androidx.compose.runtime.t_2.z(composer, firstBoxNodeModifier, modifierSetter)

            androidx.compose.foundation.layout.v1_2.h(companion, Dp(36f))
            // The first button is 36 dp tall and clicking it runs JalveDorActionLambda(viewModel,
            // 8). Its content is built by StateContentLambda from expanded, and its colors come
            // from a fixed packed color value.
            v8.d0_2.e(
                JalveDorActionLambda(viewModel, 8),
                androidx.compose.foundation.layout.v1_2.h(companion, Dp(36f)),
                false,
                z.g_2.a(spacing),
                androidx.compose.material3.k0_2.a(androidx.compose.ui.graphics.a.d(4285298045L), 0L, 0L, composer, 14),
                androidx.compose.material3.k0_2.b(Dp(2f), Dp(4f), 28),
                null,
                androidx.compose.foundation.layout.b_2.c(spacing, Dp(6f)),
                null,
                s0.t_2.b(-489419762, StateContentLambda(expanded, 4), composer),
                composer,
                817889328,
                324
            )
            composerImpl.s(true)

            // Second button box
            val secondBoxModifier = with(rowScope) { companion.weight(1.0f) }
            // Same box pattern as the first, but aligned with b_2.g instead of b_2.f. Its button's
            // padding passes 10 dp as the first value where the first button passes 8 dp.
            val secondBoxPolicy = androidx.compose.foundation.layout.e0_2.e(androidx.compose.ui.b_2.g, false)
            val secondBoxHash = composerImpl.P
            val secondBoxLocals = composerImpl.o()
            val secondBoxNodeModifier = r5.f_2.O0(composer, secondBoxModifier)
            if (!validApplier) {
                kotlin.jvm.internal.k_2.G()
            }
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            androidx.compose.runtime.t_2.z(composer, secondBoxPolicy, policySetter)
            androidx.compose.runtime.t_2.z(composer, secondBoxLocals, localsSetter)
            if (composerImpl.O || composerImpl.R() != secondBoxHash) {
                a9.e4_2.w(secondBoxHash, composerImpl, secondBoxHash, hashSetter)
            }
            androidx.compose.runtime.t_2.z(composer, secondBoxNodeModifier, modifierSetter)

            val secondColor = 4292621637L
            val secondColors = androidx.compose.material3.k0_2.a(androidx.compose.ui.graphics.a.d(secondColor), 0L, 0L, composer, 14)
            val secondShape = z.g_2.a(spacing)
            val secondPadding = androidx.compose.foundation.layout.b_2.c(Dp(10f), Dp(6f))
            val secondElevation = androidx.compose.material3.k0_2.b(Dp(2f), Dp(4f), 28)
            val secondModifier = androidx.compose.foundation.layout.v1_2.h(companion, Dp(36f))
            // Clicking runs JalveDorStateAction with viewModel, expanded and visibleState. Its
            // content is a fixed ComposableSingletons lambda rather than one built from state.
            v8.d0_2.e(
                JalveDorStateAction(viewModel, expanded, visibleState, 1),
                secondModifier,
                false,
                secondShape,
                secondColors,
                secondElevation,
                null,
                secondPadding,
                null,
                `ComposableSingletons$JalveDorScreenKt`.INSTANCE.`getLambda_14$app_release`(),
                composer,
                817889328,
                324
            )
            // The first s(true) closes the second box and the second closes the outer row.
            // Dropping either would leave the group stack unbalanced for whatever the caller emits
            // next.
            composerImpl.s(true)
            composerImpl.s(true)
        }
    }
}
