/*
 * Fills an animated-visibility block with a column of form sections for one match result. When
 * hasData is true, the column shows the odds overview, outcome probability, performance metrics
 * and form details sections built from form, with a 16 dp gap between each. Otherwise it shows a
 * no-data banner and two placeholder sections with fixed titles and captions. Both branches then
 * add one more gap and the disclaimer, and the column's setup is matched by the final s(true).
 */
package com.misavo.tips.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.jvm.functions.Function3
import com.misavo.tips.ui.components.MarketDerivedFormKt
import app.analysis.MarketDerivedFormResult
import sync.ComposeHelpers

/**
 * form is read only when hasData is true; the other branch never touches it.
 */
class MatchDetailsContent(
    private val hasData: Boolean,
    private val form: MarketDerivedFormResult
) : Function3<AnimatedVisibilityScope, androidx.compose.runtime.n_2, Int, Unit> {
    /**
     * Neither the AnimatedVisibilityScope nor the int is read; the composer is cast to r_2 below,
     * which throws ClassCastException for any other n_2.
     */
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: androidx.compose.runtime.n_2,
        int: Int
    ) {
        val baseModifier = Modifier
        val fullWidth = androidx.compose.foundation.layout.v1_2.f(baseModifier, 1.0f)
        // The 16 is used both for the column modifier and for every gap between sections, so
        // changing it changes both.
        val spacing = 16f
        val fillModifier = androidx.compose.foundation.layout.b_2.B(fullWidth, Dp(spacing))
        val verticalArrangement = Arrangement.Top
        // Column holding the form sections
        val measurePolicy = androidx.compose.foundation.layout.m0_2.a(
            verticalArrangement,
            androidx.compose.ui.b_2.n,
            composer,
            0
        )
        val composerImpl = composer as androidx.compose.runtime.r_2
        val keyHash = composerImpl.P
        val localMap = composerImpl.o()
        val materialized = r5.f_2.O0(composer, fillModifier)
        val nodeFactory = r1.k_2.b
        if (composerImpl.a !is androidx.compose.runtime.f_2<*>) {
            kotlin.jvm.internal.k_2.G()
        }
        composerImpl.g0()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.p0()
        }
        androidx.compose.runtime.t_2.z(composer, measurePolicy, r1.k_2.f)
        androidx.compose.runtime.t_2.z(composer, localMap, r1.k_2.e)
        val setKeyHash = r1.k_2.g
        // Written only when O is true or R() differs from the hash read before setup.
        if (composerImpl.O || composerImpl.R() != keyHash) {
            ComposeHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        androidx.compose.runtime.t_2.z(composer, materialized, r1.k_2.d)
        // Each branch starts with c0 under its own integer and ends with s(false); keep that
        // pairing intact if a branch gains or loses children.
        if (this.hasData) {
            composerImpl.c0(-680443801)
            val result = this.form
            MarketDerivedFormKt.OddsOverviewSection(result, composer, 0)
            androidx.compose.foundation.layout.b_2.g(
                androidx.compose.foundation.layout.v1_2.h(baseModifier, Dp(spacing)),
                composer
            )
            MarketDerivedFormKt.OutcomeProbabilitySection(result, composer, 0)
            androidx.compose.foundation.layout.b_2.g(
                androidx.compose.foundation.layout.v1_2.h(baseModifier, Dp(spacing)),
                composer
            )
            MarketDerivedFormKt.PerformanceMetricsSection(result, composer, 0)
            androidx.compose.foundation.layout.b_2.g(
                androidx.compose.foundation.layout.v1_2.h(baseModifier, Dp(spacing)),
                composer
            )
            MarketDerivedFormKt.FormDetailsSection(result, composer, 0)
            composerImpl.s(false)
        } else {
            composerImpl.c0(-679767474)
            MarketDerivedFormKt.NoDataBanner(composer, 0)
            androidx.compose.foundation.layout.b_2.g(
                androidx.compose.foundation.layout.v1_2.h(baseModifier, Dp(spacing)),
                composer
            )
            MarketDerivedFormKt.PlaceholderSection(
                "Match Outcome Probabilities",
                "Implied probabilities derived from betting odds",
                composer,
                54
            )
            // This gap goes through h2_2.s with the same spacing, instead of the b_2.g spacer used
            // elsewhere.
            androidx.compose.material3.h2_2.s(spacing, baseModifier, composer)
            MarketDerivedFormKt.PlaceholderSection(
                "Performance Metrics",
                "Attack and defense strength based on market odds",
                composer,
                54
            )
            composerImpl.s(false)
        }
        // Runs after either branch, so the disclaimer always appears below whichever sections were
        // shown.
        androidx.compose.foundation.layout.b_2.g(
            androidx.compose.foundation.layout.v1_2.h(baseModifier, Dp(spacing)),
            composer
        )
        MarketDerivedFormKt.FormDisclaimer(composer, 0)
        composerImpl.s(true)
    }
}
