/*
 * Draws the content of a step button as a single row of label, spacer and icon, using
 * Arrangement.Start. While `step` is below `lastStep` the label and icon description read "Next";
 * otherwise both read "Finish". The row node is emitted through the same fixed sequence as other
 * nodes: applier check, `g0`, node creation or reuse, policy, locals, key hash, modifier, then the
 * children and a closing `s(true)`.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import composition.CompositionHelpers
import icons.AppIcons
import modifiers.Modifiers
import node.NodeOps
import util.Numbers
import widgets.Widgets

class StepButtonContentLambda(
    val step: Int,
    val lastStep: Int
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Drawing is skipped when `changed` masked with 0x51 equals 16 and `H()` is true. For
        // example, 0x10 can skip, while 0x11 always draws.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.r_2).H()) {
            (composer as androidx.compose.runtime.r_2).W()
        } else {
            val centerVertically = androidx.compose.ui.b_2.l
            val companion = Modifier
            val rowPolicy = androidx.compose.foundation.layout.o1_2.a(
                Arrangement.Start, centerVertically, composer, 48
            )
            val composerImpl = composer as androidx.compose.runtime.r_2
            val keyHash = composerImpl.P
            val locals = composerImpl.o()
            val modifier = Modifiers.materialize(composer, companion)
            val nodeFactory = NodeOps.nodeFactory

            // A wrong applier type calls `k_2.G()` and throws NullPointerException before any node
            // is emitted.
            if (composerImpl.a !is androidx.compose.runtime.f_2) {
                kotlin.jvm.internal.k_2.G()
                throw NullPointerException()
            }
            composerImpl.g0()

            // `nodeFactory` is used only when `O` is true; otherwise `p0()` runs.
            if (composerImpl.O) composerImpl.n(nodeFactory) else composerImpl.p0()

            androidx.compose.runtime.t_2.z(composer, rowPolicy, NodeOps.setMeasurePolicy)
            androidx.compose.runtime.t_2.z(composer, locals, NodeOps.setLocalMap)

            val setKeyHash = NodeOps.setKeyHash
            // The key hash is rewritten only when `O` is true or when `R()` differs from the
            // captured value.
            if (composerImpl.O || composerImpl.R() != keyHash) {
                CompositionHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            androidx.compose.runtime.t_2.z(composer, modifier, NodeOps.setModifier)

            // With `lastStep` = 3, step 2 gives "Next", while steps 3 and 4 both give "Finish",
            // because the comparison is strict.
            val label = if (step < lastStep) "Next" else "Finish"
            // The label is black, bold and 14 sp.
            androidx.compose.material3.u9_2.b(label, null, Color.Black, Numbers.sp(14), null, FontWeight.Bold, null, 0L, null, null, 0L, 3, false, 1, 0, null, null, composer, 200064, 3120, 120786)

            // A 4-unit spacer separates the label from the icon.
            CompositionHelpers.rowSpacer(4, companion, composer)

            // The icon and its description follow the same strict comparison as the label, so the
            // three always agree.
            val icon = if (step < lastStep) AppIcons.next() else Widgets.finishIcon()
            val description = if (step < lastStep) "Next" else "Finish"
            androidx.compose.material3.i3_2.a(
                icon, description,
                androidx.compose.foundation.layout.v1_2.n(companion, Dp(16f).value),
                Color.Black, composer, 3456, 0
            )

            // This call comes after all three children and is the last composer call for the row.
            composerImpl.s(true)
        }
    }
}
