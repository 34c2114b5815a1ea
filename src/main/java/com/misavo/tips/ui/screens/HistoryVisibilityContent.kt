/*
 * Draws the content of an animated-visibility block on the history screen. It emits one row whose
 * padding depends on the card size and whose children are spaced apart: a win-rate label that
 * receives the premium flag from authState, and a button whose click action writes to filterState.
 * The row's node group opened here is closed only by the final s(true), so any new child must sit
 * between them.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.misavo.tips.domain.model.AuthState
import com.misavo.tips.presentation.history.PlacedBetHistoryViewModel
import app.layout.CardSize
import kotlin.NoWhenBranchMatchedException

class HistoryVisibilityContent(
    private val size: CardSize,
    private val viewModel: PlacedBetHistoryViewModel,
    private val authState: MutableState<*>,
    private val filterState: MutableState<*>
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val modifier = androidx.compose.foundation.layout.v1_2.f(Modifier.Companion, 1.0f)
        // Padding scales with the CardSize ordinal. Ordinal 1, for example, gives 24 dp
        // horizontally and 12 dp vertically, and an ordinal past 2 throws
        // NoWhenBranchMatchedException.
        val horizontal = Dp(when (size.ordinal) {
            0 -> 16f
            1 -> 24f
            2 -> 32f
            else -> throw NoWhenBranchMatchedException()
        })
        val vertical = Dp(when (size.ordinal) {
            0 -> 8f
            1 -> 12f
            2 -> 16f
            else -> throw NoWhenBranchMatchedException()
        })
        val insets = androidx.compose.foundation.layout.b_2.C(modifier, horizontal, vertical)
        val spaceBetween = Arrangement.SpaceBetween
        val rowPolicy = androidx.compose.foundation.layout.o1_2.a(spaceBetween, androidx.compose.ui.b_2.l, composer, 54)

        // Row node: reuse or create it, then apply policy, locals, key hash and modifier
        val composerImpl = composer as androidx.compose.runtime.r_2
        val rowHash = composerImpl.P
        val rowLocals = composerImpl.o()
        val rowNodeModifier = r5.f_2.O0(composer, insets)
        val nodeFactory = r1.k_2.b
        // The node is emitted as is only when the composer's applier is an f_2; otherwise k_2.G()
        // is called first.
        if (composerImpl.a !is androidx.compose.runtime.f_2) {
            kotlin.jvm.internal.k_2.G()
        }
        composerImpl.g0()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.p0()
        }
        androidx.compose.runtime.t_2.z(composer, rowPolicy, r1.k_2.f)
        androidx.compose.runtime.t_2.z(composer, rowLocals, r1.k_2.e)
        val hashSetter = r1.k_2.g
        // The hash setter runs only when O is true or the slot value read by R() differs from
        // rowHash, so an unchanged row skips the write.
        if (composerImpl.O || composerImpl.R() != rowHash) {
            a9.e4_2.w(rowHash, composerImpl, rowHash, hashSetter)
        }
        androidx.compose.runtime.t_2.z(composer, rowNodeModifier, r1.k_2.d)

        // A null premiumStatus counts as not premium, and authState must hold an AuthState or the
        // cast throws ClassCastException.
        val premium = (authState.value as AuthState).premiumStatus ?: false
        WinRateLabel(viewModel, premium, composer, 8)

        // Remembered click action
        composerImpl.c0(-234641786)
        var next = composerImpl.R()
        // The action is built only when the slot still holds the empty marker m_2.a, then stored
        // with m0. Later recompositions therefore reuse the same StateSetterAction instead of
        // allocating a new one.
        if (next == androidx.compose.runtime.m_2.a) {
            val newAction = StateSetterAction(filterState, 22)
            composerImpl.m0(newAction)
            next = newAction
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = next as () -> Any?
        composerImpl.s(false)

        v8.d0_2.n(
            onClick,
            null,
            false,
            null,
            androidx.compose.material3.k0_2.h(Color.White, composer),
            null,
            null,
            null,
            null,
            `ComposableSingletons$EnhancedHistoryScreenKt`.INSTANCE.`getLambda_5$app_release`(),
            composer,
            805306374,
            494
        )

        composerImpl.s(true)
    }
}
