/*
 * Draws the market-correlation panel in an animated content slot as a full-width column padded by
 * 16dp. The column shows a loading spinner while isLoading is true. Otherwise it shows the
 * analysis from correlationState when a result is present, and nothing when it is not. An upgrade
 * banner follows on every path when hasPremium is false. Each layout node goes through the same
 * steps on the r_2 composer: capture P and o(), materialize the modifier, start with g0, create or
 * reuse the node, then set the measure policy, locals, key hash and modifier. Nodes end with
 * s(true), and each branch opens its own c0 group key.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.e0_2
import androidx.compose.foundation.layout.o1_2
import androidx.compose.foundation.layout.v1_2
import androidx.compose.material3.Typography
import androidx.compose.material3.e5_2
import androidx.compose.material3.ga_2
import androidx.compose.material3.h2_2
import androidx.compose.material3.i3_2
import androidx.compose.material3.u9_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.t_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.misavo.mpesa.ui.LayoutOutlines
import app.analysis.CorrelationAnalysisResult
import helpers.ComposeHelpers
import app.betting.util.BetResultUtils
import modifiers.ModifierMaterializer
import palette.ThemeColors
import uinode.UiNodeSetters
import kotlin.jvm.internal.Lambda

/**
 * hasPremium is captured as a plain value, while the two states are read through .value inside
 * invoke, so a change to isLoading or correlationState is seen the next time this lambda runs.
 */
class CorrelationContent(
    val hasPremium: Boolean,
    val isLoading: MutableState<Boolean>,
    val correlationState: MutableState<CorrelationAnalysisResult?>,
) : Lambda<Unit>(3), Function3<androidx.compose.animation.m0_2, n_2, Int, Unit> {
    override fun invoke(
        animatedScope: androidx.compose.animation.m0_2,
        composer: n_2,
        changed: Int
    ) {
        val modifierCompanion = Modifier
        // Full width is applied first and the 16dp padding second, so the padding sits inside the
        // full-width bounds.
        val fullWidth = v1_2.f(modifierCompanion, 1.0f)
        val spacing = 16f
        val paddedModifier = androidx.compose.foundation.layout.b_2.B(fullWidth, Dp.constructor_impl(spacing))
        val arrangement = Arrangement.INSTANCE
        val top = arrangement.top
        // The outer column is arranged from the top, with b_2.n as its horizontal alignment.
        val columnPolicy = androidx.compose.foundation.layout.m0_2.a(
            top,
            androidx.compose.ui.b_2.n, composer, 0
        )
        val composerImpl = composer as r_2
        val keyHash = composerImpl.P
        val localMap = composerImpl.o()
        val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
        val nodeFactory = UiNodeSetters.factory
        // This check runs once and is reused for every nested node. When a is not an f_2, k_2.G()
        // runs and a NullPointerException is thrown before that node starts.
        val hasValidApplier = composerImpl.a is androidx.compose.runtime.f_2
        // Emits the outer column node.
        if (!hasValidApplier) {
            kotlin.jvm.internal.k_2.G()
            throw NullPointerException()
        }
        // Node emission order: g0 comes first, then n(nodeFactory) creates a node when O is true,
        // otherwise p0 is called. The setters below run after either path.
        composerImpl.g0()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.p0()
        }
        val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
        t_2.z(composer, columnPolicy, setMeasurePolicy)
        val setLocals = UiNodeSetters.setResolvedLocals
        t_2.z(composer, localMap, setLocals)
        val setKeyHash = UiNodeSetters.setCompositeKeyHash
        // The key hash is written only when O is true or when R() no longer matches the P captured
        // before this node started.
        if (composerImpl.O || composerImpl.R() != keyHash) {
            ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        val setModifier = UiNodeSetters.setModifier
        t_2.z(composer, materialized, setModifier)
        // isLoading takes priority: while it is true, no result is drawn, even if correlationState
        // already holds one.
        val loading: Boolean = isLoading.value
        if (loading) {
            composerImpl.c0(-1158131775)
            // The loading block is a full-width box padded by 32dp and aligned with b_2.f. Inside
            // it sits a column centred horizontally that stacks the spinner and its caption.
            val boxModifier = androidx.compose.foundation.layout.b_2.B(
                v1_2.f(modifierCompanion, 1.0f),
                Dp.constructor_impl(32f)
            )
            val boxPolicy = e0_2.e(androidx.compose.ui.b_2.f, false)
            // Every nested node reads its own P and o() just before it starts, instead of reusing
            // the outer column's values.
            val boxKeyHash = composerImpl.P
            val boxLocalMap = composerImpl.o()
            val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
            if (!hasValidApplier) {
                kotlin.jvm.internal.k_2.G()
                throw NullPointerException()
            }
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            t_2.z(composer, boxPolicy, setMeasurePolicy)
            t_2.z(composer, boxLocalMap, setLocals)
            if (composerImpl.O || composerImpl.R() != boxKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            t_2.z(composer, boxMaterialized, setModifier)
            val centerHorizontally = androidx.compose.ui.b_2.o
            val innerPolicy = androidx.compose.foundation.layout.m0_2.a(
                arrangement.top,
                centerHorizontally, composer, 48
            )
            val innerKeyHash = composerImpl.P
            val innerLocalMap = composerImpl.o()
            val innerMaterialized = ModifierMaterializer.materialize(composer, modifierCompanion)
            if (!hasValidApplier) {
                kotlin.jvm.internal.k_2.G()
                throw NullPointerException()
            }
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            t_2.z(composer, innerPolicy, setMeasurePolicy)
            t_2.z(composer, innerLocalMap, setLocals)
            if (composerImpl.O || composerImpl.R() != innerKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
            }
            t_2.z(composer, innerMaterialized, setModifier)
            // Draws a 36dp progress indicator tinted with ThemeColors.progressIndicator.
            e5_2.a(
                0.0f, 0, 54, 28, ThemeColors.progressIndicator, 0L, composer,
                v1_2.n(modifierCompanion, Dp.constructor_impl(36f))
            )
            h2_2.s(spacing, modifierCompanion, composer)
            val typographyLocal = ga_2.a
            val bodyMedium = ((composer as r_2).m(typographyLocal) as Typography).bodyMedium
            // The caption uses bodyMedium in plain white, unlike the faded white of the result
            // texts.
            u9_2.b(
                "Analyzing market correlations...", null, Color.White, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 390, 0, 65530
            )
            h2_2.u(composerImpl, true, true, false)
        } else {
            // The state value is read again at every use below rather than kept in a local, and
            // each later !! depends on this null check.
            val correlation: State<CorrelationAnalysisResult?> = correlationState
            if (correlation.value != null) {
                // Premium users see a ScoreBar fed with averageCorrelation, and others see a
                // BlankCard in its place. Each choice sits in its own c0 group, which is closed by
                // s(false).
                composerImpl.c0(-1156854172)
                if (hasPremium) {
                    composerImpl.c0(-1156868835)
                    val result = correlation.value!!
                    ScoreBar(result.averageCorrelation, composer, 0)
                    composerImpl.s(false)
                } else {
                    composerImpl.c0(-1156679611)
                    BlankCard(composer, 0)
                    composerImpl.s(false)
                }
                h2_2.s(spacing, modifierCompanion, composer)
                val typographyLocal = ga_2.a
                val typographyComposer = composer as r_2
                val titleMedium = (typographyComposer.m(typographyLocal) as Typography).titleMedium
                val white = Color.White
                // Headings use titleMedium in bold white, and each heading is followed by a
                // caption in bodySmall at 70% white.
                u9_2.b(
                    "Strongest Positive Correlations", null, white, 0L, null, FontWeight.Bold,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, titleMedium, composer, 196998, 0, 65498
                )
                val bodySmall = (typographyComposer.m(typographyLocal) as Typography).bodySmall
                u9_2.b(
                    "When one market's odds increase, the other tends to increase too",
                    null, Color.`copy_wmQWz5c$default`(Color.White, 0.7f, 0.0f, 0.0f, 0.0f, 14, null), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 390, 0, 65530
                )
                val smallSpacing = 8f
                // Adds an 8dp-high spacer between the caption and the list.
                androidx.compose.foundation.layout.b_2.g(
                    v1_2.h(modifierCompanion, Dp.constructor_impl(smallSpacing)),
                    composer
                )
                val positive = correlation.value!!
                // true marks the positive list, and the negative list below passes false. Both
                // lists receive hasPremium, so they can differ for non-premium users.
                CorrelationList(positive.highestPositiveCorrelations, true, hasPremium, composer, 56)
                // The value returned by consumeAfterSpacer is cast to Typography, and its
                // titleMedium styles the next heading. This call passes the 16dp spacing, and the
                // later call passes 8dp.
                val titleMedium1 = (LayoutOutlines.consumeAfterSpacer(
                    spacing, modifierCompanion, composer, typographyComposer, typographyLocal
                ) as Typography).titleMedium
                u9_2.b(
                    "Strongest Negative Correlations", null, Color.White, 0L, null,
                    FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleMedium1, composer, 196998, 0,
                    65498
                )
                val bodySmall1 = (typographyComposer.m(typographyLocal) as Typography).bodySmall
                u9_2.b(
                    "When one market's odds increase, the other tends to decrease", null,
                    Color.`copy_wmQWz5c$default`(Color.White, 0.7f, 0.0f, 0.0f, 0.0f, 14, null), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, bodySmall1, composer, 390, 0, 65530
                )
                androidx.compose.foundation.layout.b_2.g(
                    v1_2.h(modifierCompanion, Dp.constructor_impl(smallSpacing)),
                    composer
                )
                val negative = correlation.value!!
                CorrelationList(negative.lowestNegativeCorrelations, false, hasPremium, composer, 56)
                val titleMedium2 = (LayoutOutlines.consumeAfterSpacer(
                    smallSpacing, modifierCompanion, composer, typographyComposer, typographyLocal
                ) as Typography).titleMedium
                val headingColor = Color.White
                val headingWeight = FontWeight.Bold
                // The guide heading gets a 16dp top padding through b_2.F, while the body text
                // below gets 8dp. The body is drawn at 80% white.
                u9_2.b(
                    "How to Use This Information",
                    androidx.compose.foundation.layout.b_2.F(
                        modifierCompanion, 0.0f, Dp.constructor_impl(spacing), 0.0f, 0.0f, 13
                    ),
                    headingColor, 0L, null, headingWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleMedium2, composer, 197046, 0, 65496
                )
                val bodyMedium = (typographyComposer.m(typographyLocal) as Typography).bodyMedium
                val bodyColor = Color.`copy_wmQWz5c$default`(Color.White, 0.8f, 0.0f, 0.0f, 0.0f, 14, null)
                u9_2.b(
                    "Market correlations can help identify value bets by highlighting relationships between different betting markets. When you notice odds movement in one market, check correlated markets for potential value opportunities before the market adjusts.",
                    androidx.compose.foundation.layout.b_2.F(
                        modifierCompanion, 0.0f, Dp.constructor_impl(smallSpacing), 0.0f, 0.0f, 13
                    ),
                    bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium,
                    composer, 438, 0, 65528
                )
                // The three reads of the same state supply the calculated count, the possible
                // count and the skipped count for the summary line.
                val calculated = correlation.value!!
                val possible = correlation.value!!
                val skipped = correlation.value!!
                // The suffix is built only when insufficientDataPairs is above zero. At zero it is
                // empty, so 42 calculated of 45 possible gives "Analyzed 42 of 45 market pairs".
                val fillString = if (skipped.insufficientDataPairs > 0) {
                    val insufficient = correlation.value!!
                    h2_2.m(StringBuilder(" ("), insufficient.insufficientDataPairs, " had insufficient data)")
                } else {
                    ""
                }
                val summary = "Analyzed " + calculated.totalCorrelationsCalculated + " of " +
                        possible.totalCorrelationsPossible + " market pairs" + fillString
                val bodySmall2 = (typographyComposer.m(typographyLocal) as Typography).bodySmall
                val summaryColor = Color.`copy_wmQWz5c$default`(Color.White, 0.6f, 0.0f, 0.0f, 0.0f, 14, null)
                val summaryModifier = androidx.compose.foundation.layout.b_2.F(
                    modifierCompanion, 0.0f, Dp.constructor_impl(spacing), 0.0f, 0.0f, 13
                )
                val centerHorizontally = androidx.compose.ui.b_2.o
                // The summary is centred with a HorizontalAlignElement added after its 16dp top
                // padding, and drawn at 60% white in bodySmall.
                u9_2.b(
                    summary, summaryModifier.then(HorizontalAlignElement(centerHorizontally)), summaryColor, 0L,
                    androidx.compose.ui.text.font.w_2(1), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodySmall2, composer, 384, 0, 65512
                )
                composerImpl.s(false)
            } else {
                // With no result and no loading, an empty group is opened and closed, so nothing
                // is drawn above the banner.
                composerImpl.c0(-1152346121)
                composerImpl.s(false)
            }
        }

        // This group is opened on every path. The banner inside depends only on hasPremium, so it
        // also appears during loading and when there is no result.
        composerImpl.c0(-1561190550)

        if (!hasPremium) {
            // The banner row is full width with 16dp top padding, centred arrangement and b_2.l
            // vertical alignment.
            val rowModifier = androidx.compose.foundation.layout.b_2.F(
                v1_2.f(modifierCompanion, 1.0f), 0.0f, Dp.constructor_impl(spacing), 0.0f, 0.0f, 13
            )
            val rowPolicy = o1_2.a(arrangement.center, androidx.compose.ui.b_2.l, composer, 54)
            val rowKeyHash = composerImpl.P
            val rowLocalMap = composerImpl.o()
            val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
            if (!hasValidApplier) {
                kotlin.jvm.internal.k_2.G()
                throw NullPointerException()
            }
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.p0()
            }
            t_2.z(composer, rowPolicy, setMeasurePolicy)
            t_2.z(composer, rowLocalMap, setLocals)
            if (composerImpl.O || composerImpl.R() != rowKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            t_2.z(composer, rowMaterialized, setModifier)
            val lockIcon = BetResultUtils.lockIcon()
            val iconTint = Color.Yellow
            // Draws a 20dp yellow lock icon, then an 8dp horizontal spacer, then the yellow
            // upgrade message at Medium weight.
            i3_2.a(
                lockIcon, "Premium Required",
                v1_2.n(modifierCompanion, Dp.constructor_impl(20f)), iconTint, composer, 3504, 0
            )
            ComposeHelpers.horizontalSpacer(8, modifierCompanion, composer)
            val typographyLocal = ga_2.a
            val bodyMedium = ((composer as r_2).m(typographyLocal) as Typography).bodyMedium
            val textColor = Color.Yellow
            u9_2.b(
                "Upgrade to Premium to unlock full feature access", null, textColor, 0L, null,
                FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 196998, 0,
                65498
            )
            // Ends the banner row node that was started by g0 above.
            composerImpl.s(true)
        }
        // Closes the group opened before the premium check; the s(true) after it ends the outer
        // column node.
        composerImpl.s(false)
        composerImpl.s(true)
    }
}
