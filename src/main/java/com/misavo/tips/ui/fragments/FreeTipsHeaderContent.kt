/*
 * Builds the "FREE TIPS" header card as a composable lambda over a ColumnScope. A full-width box
 * with a fixed background color holds a row of three weighted parts: a text column, a ring with a
 * ">90%" label, and a chart. Every size (padding, font sizes, ring and chart heights) comes from
 * one of three bands of whiteSpace: below 600, below 840, or 840 and above. The ring's fill reads
 * an animatable value that is remembered in the composition and driven by SuccessRateAnimation.
 * Each layout block opens with the same policy, locals, key-hash and modifier sequence.
 */
package com.misavo.tips.ui.fragments

import app.match.sync.e4_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.u9_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.misavo.tips.ui.chat.ChatAnimationLambda
import helpers.UiHelpers
import app.theme.AppColors

/**
 * whiteSpace is used as the available width in dp, is compared against the 600 and 840 breakpoints
 * for every size choice, and is also handed to SuccessRateChart.
 */
class FreeTipsHeaderContent(@JvmField val whiteSpace: Float) :
    kotlin.jvm.internal.l_2(3), nb.f_2<ColumnScope, androidx.compose.runtime.n_2, Int, za.y_2> {

    /**
     * Returns unit on both paths: either the early skip, or one pass that emits the whole tree.
     */
    override fun invoke(scope: ColumnScope, composer: androidx.compose.runtime.n_2, changed: Int): za.y_2 {
        val unit = za.y_2.a
        // When the changed mask test matches and H() is true, W() is called and nothing is
        // emitted; any other mask value falls through to a full emit.
        if ((changed and 0x51) == 16) {
            val skipping = composer as androidx.compose.runtime.r_2
            if (skipping.H()) {
                skipping.W()
                return unit
            }
        }
        val companion: androidx.compose.ui.h_2 = Modifier.Companion
        // The full-width modifier is the start of the chain, background is built on it, and
        // padding is added on top of that in paddedModifier.
        val background = androidx.compose.foundation.r_2.e(
            androidx.compose.foundation.layout.v1_2.f(companion, 1.0f),
            androidx.compose.ui.graphics.a.d(4278851881L), c1.q0_2.d
        )
        // Sizes step up at the 600dp and 840dp width breakpoints
        val compactWidth = 600f
        val compactLimit = Dp.constructor_impl(compactWidth)
        val maxWidth = whiteSpace
        // Each test is a strict less-than, so the two padding values are 12 and 10 for a width of
        // 500, 16 and 12 for 700, and 20 and 14 for exactly 840 or more.
        val paddedModifier = androidx.compose.foundation.layout.b_2.C(
            background,
            if (Dp.compareTo_0680j_4_2(maxWidth, compactLimit) < 0) Dp.constructor_impl(12f)
            else if (Dp.compareTo_0680j_4_2(maxWidth, Dp.constructor_impl(840f)) < 0) Dp.constructor_impl(16f)
            else Dp.constructor_impl(20f),
            if (Dp.compareTo_0680j_4_2(maxWidth, Dp.constructor_impl(compactWidth)) < 0) Dp.constructor_impl(10f)
            else if (Dp.compareTo_0680j_4_2(maxWidth, Dp.constructor_impl(840f)) < 0) Dp.constructor_impl(12f)
            else Dp.constructor_impl(14f)
        )
        val topStart = androidx.compose.ui.b_2.b
        val boxPolicy = androidx.compose.foundation.layout.e0_2.e(topStart, false)
        // The composer is cast once, and this same reference is reused for every block below.
        val composerImpl = composer as androidx.compose.runtime.r_2
        val boxKeyHash = composerImpl.P
        val boxLocals = composerImpl.o()
        val boxModifier = r5.f_2.O0(composer, paddedModifier)
        val constructor = r1.k_2.b
        // validApplier is computed once and checked before each of the five layout blocks (outer
        // box, row, column, ring box, chart box); when it is false, k_2.G() is called before the
        // block continues.
        val validApplier = composerImpl.a is androidx.compose.runtime.f_2
        if (!validApplier) {
            kotlin.jvm.internal.k_2.G()
        }
        composerImpl.g0()
        // When O is set, n is called with constructor; otherwise p0() is called. This same branch
        // repeats in every block below.
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.p0()
        }
        val setMeasurePolicy = r1.k_2.f
        androidx.compose.runtime.t_2.z(composer, boxPolicy, setMeasurePolicy)
        val setLocals = r1.k_2.e
        androidx.compose.runtime.t_2.z(composer, boxLocals, setLocals)
        val setKeyHash = r1.k_2.g
        // The key hash is written only when O is set or when the stored value differs from
        // boxKeyHash.
        if (composerImpl.O || composerImpl.R() != boxKeyHash) {
            e4_2.w(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        val setModifier = r1.k_2.d
        androidx.compose.runtime.t_2.z(composer, boxModifier, setModifier)
        // The row is full width and uses space-between arrangement, so any width left after the
        // weighted children goes between them.
        val rowBase = androidx.compose.foundation.layout.v1_2.f(companion, 1.0f)
        val arrangement = Arrangement.INSTANCE
        val rowPolicy = androidx.compose.foundation.layout.o1_2.a(
            arrangement.getSpaceBetween(),
            androidx.compose.ui.b_2.l, composer, 54
        )
        val rowKeyHash = composerImpl.P
        val rowLocals = composerImpl.o()
        val rowModifier = r5.f_2.O0(composer, rowBase)
        if (!validApplier) {
            kotlin.jvm.internal.k_2.G()
        }
        composerImpl.g0()
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.p0()
        }
        androidx.compose.runtime.t_2.z(composer, rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.t_2.z(composer, rowLocals, setLocals)
        if (composerImpl.O || composerImpl.R() != rowKeyHash) {
            e4_2.w(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        androidx.compose.runtime.t_2.z(composer, rowModifier, setModifier)
        val rowScope = androidx.compose.foundation.layout.r1_2.a
        // The weights 0.3, 0.28 and 0.42 add up to 1.0. For example, 388 of distributable width
        // splits into about 116, 109 and 163 for the text column, the ring and the chart.
        val columnBase = RowScope.`weight$default`(rowScope, companion, 0.3f, false, 2, null)
        val columnPolicy = androidx.compose.foundation.layout.m0_2.a(
            arrangement.getCenter(),
            androidx.compose.ui.b_2.o, composer, 54
        )
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.o()
        val columnModifier = r5.f_2.O0(composer, columnBase)
        if (!validApplier) {
            kotlin.jvm.internal.k_2.G()
        }
        composerImpl.g0()
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.p0()
        }
        androidx.compose.runtime.t_2.z(composer, columnPolicy, setMeasurePolicy)
        androidx.compose.runtime.t_2.z(composer, columnLocals, setLocals)
        if (composerImpl.O || composerImpl.R() != columnKeyHash) {
            e4_2.w(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        androidx.compose.runtime.t_2.z(composer, columnModifier, setModifier)
        // Font sizes use the same bands: title 16, 18 or 20; subtitle 10, 11 or 12; label 12, 13
        // or 14. Each chain is written inline, so moving a breakpoint means editing every if chain
        // in this method.
        val titleSize = if (Dp.compareTo_0680j_4_2(maxWidth, Dp.constructor_impl(compactWidth)) < 0) ab.h0.c0(16)
        else if (Dp.compareTo_0680j_4_2(maxWidth, Dp.constructor_impl(840f)) < 0) ab.h0.c0(18) else ab.h0.c0(20)
        val white = Color.White
        u9_2.b(
            "FREE TIPS", null, white, titleSize, null, FontWeight.Bold, null, ab.h0.c0(1), null, null, 0L, 0, false, 0, 0, null,
            null, composer, 12779910, 0, 130898
        )
        // The same 2 value is passed before the subtitle and before the label.
        val lineGap = 2f
        androidx.compose.foundation.layout.b_2.g(
            androidx.compose.foundation.layout.v1_2.h(companion, Dp.constructor_impl(lineGap)),
            composer
        )
        val subtitleSize = if (Dp.compareTo_0680j_4_2(maxWidth, Dp.constructor_impl(compactWidth)) < 0) ab.h0.c0(10)
        else if (Dp.compareTo_0680j_4_2(maxWidth, Dp.constructor_impl(840f)) < 0) ab.h0.c0(11) else ab.h0.c0(12)
        u9_2.b(
            "HISTORICAL", null, Color.`copy_wmQWz5c$default`(Color.White, 0.7f, 0.0f, 0.0f, 0.0f, 14, null), subtitleSize, null,
            FontWeight.Medium, null, ab.h0.b0(0.3), null, null, 0L, 0, false, 0, 0, null, null, composer, 12779910, 0,
            130898
        )
        androidx.compose.foundation.layout.b_2.g(
            androidx.compose.foundation.layout.v1_2.h(companion, Dp.constructor_impl(lineGap)),
            composer
        )
        val labelSize = if (Dp.compareTo_0680j_4_2(maxWidth, Dp.constructor_impl(compactWidth)) < 0) ab.h0.c0(12)
        else if (Dp.compareTo_0680j_4_2(maxWidth, Dp.constructor_impl(840f)) < 0) ab.h0.c0(13) else ab.h0.c0(14)
        u9_2.b(
            "SUCCESS RATE", null, AppColors.successColor, labelSize, null, FontWeight.SemiBold, null, ab.h0.b0(0.5), null, null, 0L, 0,
            false, 0, 0, null, null, composer, 12779910, 0, 130898
        )
        // The ring and chart blocks below are emitted after this call, inside the row that is
        // still open.
        composerImpl.s(true)
        val columnGap = 6f
        e4_2.v(columnGap, companion, composer)
        val center = androidx.compose.ui.b_2.f
        // The ring block takes weight 0.28 and a size of 70, 80 or 90. For example, a width of 700
        // falls in the middle band and gives 80.
        val ringBase = androidx.compose.foundation.layout.v1_2.n(
            RowScope.`weight$default`(rowScope, companion, 0.28f, false, 2, null),
            if (Dp.compareTo_0680j_4_2(maxWidth, Dp.constructor_impl(compactWidth)) < 0) Dp.constructor_impl(70f)
            else if (Dp.compareTo_0680j_4_2(maxWidth, Dp.constructor_impl(840f)) < 0) Dp.constructor_impl(80f)
            else Dp.constructor_impl(90f)
        )
        val ringPolicy = androidx.compose.foundation.layout.e0_2.e(center, false)
        val ringKeyHash = composerImpl.P
        val ringLocals = composerImpl.o()
        val ringModifier = r5.f_2.O0(composer, ringBase)
        if (!validApplier) {
            kotlin.jvm.internal.k_2.G()
        }
        composerImpl.g0()
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.p0()
        }
        androidx.compose.runtime.t_2.z(composer, ringPolicy, setMeasurePolicy)
        androidx.compose.runtime.t_2.z(composer, ringLocals, setLocals)
        if (composerImpl.O || composerImpl.R() != ringKeyHash) {
            e4_2.w(ringKeyHash, composerImpl, ringKeyHash, setKeyHash)
        }
        androidx.compose.runtime.t_2.z(composer, ringModifier, setModifier)
        // The value read back is compared with m_2.a; only on a match is a new animatable made at
        // 0.0f and stored with m0. Later passes reuse the stored object, so the ring does not
        // restart from zero.
        composerImpl.c0(1226185569)
        var remembered = composerImpl.R()
        if (remembered === androidx.compose.runtime.m_2.a) {
            remembered = androidx.compose.animation.core.f_2.a(0.0f)
            composerImpl.m0(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val animatable = remembered as androidx.compose.animation.core.e_2<Float, *>
        composerImpl.s(false)
        // The effect receives the constant unit as its first argument and a new
        // SuccessRateAnimation built around the same animatable, which moves it from 0 toward
        // 0.95.
        androidx.compose.runtime.u0_2.f(unit, SuccessRateAnimation(animatable, null), composer)
        val fillMaxSize = androidx.compose.foundation.layout.v1_2.c
        // ringTrack and then ChatAnimationLambda are emitted, both at fillMaxSize. The cast
        // requires the remembered value to hold an Animatable<Float, AnimationVector1D>.
        androidx.compose.foundation.r_2.b(fillMaxSize, TipsScreenLambda.ringTrack, composer, 54)
        androidx.compose.foundation.r_2.b(fillMaxSize, ChatAnimationLambda(animatable.real as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>, 2), composer, 6)
        val percentSize = if (Dp.compareTo_0680j_4_2(maxWidth, Dp.constructor_impl(compactWidth)) < 0) ab.h0.c0(18)
        else if (Dp.compareTo_0680j_4_2(maxWidth, Dp.constructor_impl(840f)) < 0) ab.h0.c0(20) else ab.h0.c0(22)
        // The ">90%" text is a fixed string and does not follow the animated value.
        u9_2.b(
            ">90%", null, Color.White, percentSize, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 196998, 0, 131026
        )
        // The same 6 columnGap value is passed again after the ring block.
        composerImpl.s(true)
        androidx.compose.foundation.layout.b_2.g(
            androidx.compose.foundation.layout.v1_2.r(companion, Dp.constructor_impl(columnGap)),
            composer
        )
        // The chart takes the largest weight, 0.42, and a height value of 60, 70 or 80 from the
        // width bands.
        val chartBase = androidx.compose.foundation.layout.v1_2.h(
            RowScope.`weight$default`(rowScope, companion, 0.42f, false, 2, null),
            if (Dp.compareTo_0680j_4_2(maxWidth, Dp.constructor_impl(compactWidth)) < 0) Dp.constructor_impl(60f)
            else if (Dp.compareTo_0680j_4_2(maxWidth, Dp.constructor_impl(840f)) < 0) Dp.constructor_impl(70f)
            else Dp.constructor_impl(80f)
        )
        val chartPolicy = androidx.compose.foundation.layout.e0_2.e(topStart, false)
        val chartKeyHash = composerImpl.P
        val chartLocals = composerImpl.o()
        val chartModifier = r5.f_2.O0(composer, chartBase)
        if (!validApplier) {
            kotlin.jvm.internal.k_2.G()
        }
        composerImpl.g0()
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.p0()
        }
        androidx.compose.runtime.t_2.z(composer, chartPolicy, setMeasurePolicy)
        androidx.compose.runtime.t_2.z(composer, chartLocals, setLocals)
        if (composerImpl.O || composerImpl.R() != chartKeyHash) {
            e4_2.w(chartKeyHash, composerImpl, chartKeyHash, setKeyHash)
        }
        androidx.compose.runtime.t_2.z(composer, chartModifier, setModifier)
        // The chart receives the same whiteSpace value, so it can size itself against the same
        // breakpoints.
        UiHelpers.SuccessRateChart(fillMaxSize, maxWidth, composer, 6, 0)
        // Three blocks are still open here (outer box, row, chart box), and this call receives
        // three true arguments.
        androidx.compose.material3.h2_2.u(composerImpl, true, true, true)
        return unit
    }
}
