/*
 * Draws one selectable tip row as a composable lambda over a ColumnScope: a full-width tappable
 * row with a calculate icon, the title text, and a switch with custom colors. selected drives the
 * icon tint, the text color and weight, and the switch state. onSelect is reached two ways:
 * through a remembered ToggleCallbackAction on the row tap, and directly as the switch's change
 * callback. Spacing and sizes come from PellaDexStyle fields, and the switch box and switch each
 * pick one of three sizes from controlSize.
 */
package com.misavo.tips.ui.fragments

import app.match.sync.e4_2
import jalvedor.ui.ToggleCallbackAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.i3_2
import androidx.compose.material3.o8_2
import androidx.compose.material3.r8_2
import androidx.compose.material3.u9_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import helpers.UiHelpers
import app.theme.PellaDexStyle

/**
 * onSelect receives a Boolean, selected is the current state, and dimens supplies the padding,
 * spacing, icon, text and control sizes.
 */
class TipCardContent(
    @JvmField val onSelect: (Boolean) -> Unit,
    @JvmField val selected: Boolean,
    @JvmField val dimens: PellaDexStyle,
    @JvmField val title: String,
) : kotlin.jvm.internal.l_2(3), nb.f_2<ColumnScope, androidx.compose.runtime.n_2, Int, za.y_2> {

    override fun invoke(scope: ColumnScope, composer: androidx.compose.runtime.n_2, changed: Int): za.y_2 {
        // When the mask test matches and H() is true, W() is called and nothing is emitted.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.r_2).H()) {
            composer.W()
        } else {
            val companion: androidx.compose.ui.h_2 = Modifier.Companion
            val maxWidth = androidx.compose.foundation.layout.v1_2.f(companion, 1.0f)
            val composerImpl = composer as androidx.compose.runtime.r_2
            composerImpl.c0(-1069078927)
            // The ToggleCallbackAction is rebuilt when either check on onSelect or selected
            // reports a change, or when nothing is stored yet (m_2.a). Otherwise the stored
            // instance is reused, so the tap modifier keeps the same callback across passes.
            val inputsChanged = composerImpl.h(onSelect) or composerImpl.i(selected)
            var it = composerImpl.R()
            if (inputsChanged || it === androidx.compose.runtime.m_2.a) {
                it = ToggleCallbackAction(onSelect, selected, 1)
                composerImpl.m0(it)
            }
            @Suppress("UNCHECKED_CAST")
            val tapAction = it as nb.a<za.y_2>
            composerImpl.s(false)
            // tapAction is attached to the full-width base, so the whole row, padding included,
            // carries it.
            val modifier = androidx.compose.foundation.r_2.m(maxWidth, false, null, tapAction, 7)
            // Horizontal padding is dimens.horizontalPadding, and vertical padding is twice
            // spacing; for example, a spacing of 6 gives 12.
            val paddedModifier = androidx.compose.foundation.layout.b_2.C(
                modifier, dimens.horizontalPadding.value,
                Dp.constructor_impl(dimens.spacing * 2)
            )
            val centerVertically = androidx.compose.ui.b_2.l
            val rowPolicy = androidx.compose.foundation.layout.o1_2.a(
                Arrangement.Start,
                centerVertically, composerImpl, 48
            )
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.o()
            val rowModifier = r5.f_2.O0(composerImpl, paddedModifier)
            val constructor = r1.k_2.b
            // validApplier is computed once and checked before both layout blocks, the row and the
            // switch box.
            val validApplier = composerImpl.a is androidx.compose.runtime.f_2
            if (!validApplier) {
                kotlin.jvm.internal.k_2.G()
            }
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.p0()
            }
            val setMeasurePolicy = r1.k_2.f
            androidx.compose.runtime.t_2.z(composerImpl, rowPolicy, setMeasurePolicy)
            val setLocals = r1.k_2.e
            androidx.compose.runtime.t_2.z(composerImpl, rowLocals, setLocals)
            val setKeyHash = r1.k_2.g
            if (composerImpl.O || composerImpl.R() != rowKeyHash) {
                e4_2.w(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier = r1.k_2.d
            androidx.compose.runtime.t_2.z(composerImpl, rowModifier, setModifier)
            val rowScope = androidx.compose.foundation.layout.r1_2.a
            val icon = UiHelpers.getCalculateIcon()
            // The icon is full white when selected and white at 0.6 alpha when not; the title
            // below uses 0.7 alpha when not selected.
            val iconTint = if (selected) androidx.compose.ui.graphics.a.d(4294967295L)
            else Color.`copy_wmQWz5c$default`(
                androidx.compose.ui.graphics.a.d(4294967295L), 0.6f, 0.0f, 0.0f, 0.0f,
                14, null
            )
            // The icon takes dimens.iconSize for its size and dimens.spacing as one of its padding
            // values.
            i3_2.a(
                icon, null,
                androidx.compose.foundation.layout.b_2.F(
                    androidx.compose.foundation.layout.v1_2.n(companion, dimens.iconSize), 0.0f,
                    0.0f, dimens.spacing, 0.0f, 11
                ), iconTint, composerImpl, 48, 0
            )
            val textSize = dimens.bodyTextSize
            val weight = if (selected) FontWeight.SemiBold else FontWeight.Normal
            // The title gets weight 1.0, so it takes all row width the icon and switch box leave,
            // which keeps the switch at the far end.
            u9_2.b(
                title, with(rowScope) { companion.weight(1.0f) },
                if (selected) androidx.compose.ui.graphics.a.d(4294967295L)
                else Color.`copy_wmQWz5c$default`(
                    androidx.compose.ui.graphics.a.d(4294967295L), 0.7f, 0.0f, 0.0f, 0.0f,
                    14, null
                ), textSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                131024
            )
            // The switch container and the switch itself scale with the available control size
            val compactSize = 32f
            val controlSize = dimens.controlSize
            // The bounds are inclusive (>=). A controlSize of 32 or more gives box 48 and switch
            // 40, 30 gives 40 and 32, and 24 gives 32 and 24, so the switch is always 8 smaller
            // than its box.
            val boxModifier = androidx.compose.foundation.layout.v1_2.n(
                companion,
                if (Dp.compareTo_0680j_4_2(controlSize, Dp.constructor_impl(compactSize)) >= 0) Dp.constructor_impl(48f)
                else if (Dp.compareTo_0680j_4_2(controlSize, Dp.constructor_impl(28f)) >= 0) Dp.constructor_impl(40f)
                else Dp.constructor_impl(compactSize)
            )
            val boxPolicy = androidx.compose.foundation.layout.e0_2.e(androidx.compose.ui.b_2.f, false)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.o()
            val boxMaterialized = r5.f_2.O0(composerImpl, boxModifier)
            if (!validApplier) {
                kotlin.jvm.internal.k_2.G()
            }
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.p0()
            }
            androidx.compose.runtime.t_2.z(composerImpl, boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.t_2.z(composerImpl, boxLocals, setLocals)
            if (composerImpl.O || composerImpl.R() != boxKeyHash) {
                e4_2.w(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            androidx.compose.runtime.t_2.z(composerImpl, boxMaterialized, setModifier)
            val switchModifier = androidx.compose.foundation.layout.v1_2.n(
                companion,
                if (Dp.compareTo_0680j_4_2(controlSize, Dp.constructor_impl(compactSize)) >= 0) Dp.constructor_impl(40f)
                else if (Dp.compareTo_0680j_4_2(controlSize, Dp.constructor_impl(28f)) >= 0) Dp.constructor_impl(compactSize)
                else Dp.constructor_impl(24f)
            )
            // The checked track and checked border share one base color, at 0.5 and 0.8 alpha.
            val checkedThumb = androidx.compose.ui.graphics.a.d(4294498376L)
            val checkedTrack = Color.`copy_wmQWz5c$default`(
                androidx.compose.ui.graphics.a.d(4281908728L), 0.5f, 0.0f, 0.0f, 0.0f,
                14, null
            )
            val checkedBorder = Color.`copy_wmQWz5c$default`(
                androidx.compose.ui.graphics.a.d(4281908728L), 0.8f, 0.0f, 0.0f, 0.0f,
                14, null
            )
            // The switch gets selected and onSelect directly, so a change on the switch calls
            // onSelect without going through ToggleCallbackAction.
            r8_2.a(
                selected, onSelect, switchModifier, null, false,
                o8_2.a(
                    checkedThumb, checkedTrack, checkedBorder, Color.White, androidx.compose.ui.graphics.a.d(4278855239L),
                    Color.`copy_wmQWz5c$default`(Color.White, 0.3f, 0.0f, 0.0f, 0.0f, 14, null), composerImpl, 65416
                ), null, composerImpl,
                0, 88
            )
            // There are two calls, one for each layout block opened above (row and switch box);
            // adding or removing a block changes this count.
            composerImpl.s(true)
            composerImpl.s(true)
        }
        return za.y_2.a
    }
}
