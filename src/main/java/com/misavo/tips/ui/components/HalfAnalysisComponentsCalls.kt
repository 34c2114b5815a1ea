package com.misavo.tips.ui.components

import androidx.compose.runtime.r_2
import app.analysis.HalfScoringExpectancyResult
import app.analysis.HalfTimeFullTimeResult
import com.misavo.tips.domain.model.Match

/**
 * The half-time analysis composables of HalfAnalysisComponents.kt as compiled-form content calls
 * them (composer and changed last, then the default mask): each hands on to the source-level one.
 */
object HalfAnalysisComponents {

    /** The lead card of the half-time/full-time section. */
    @JvmStatic
    fun LeadCard(data: HalfTimeFullTimeResult, composer: Any?, changed: Int) {
        r_2.compose(composer) { com.misavo.tips.ui.components.drawLeadCard(data) }
    }

    @JvmStatic
    fun LeadSection(data: HalfTimeFullTimeResult, composer: Any?, changed: Int) {
        r_2.compose(composer) { com.misavo.tips.ui.components.drawLeadSection(data) }
    }

    @JvmStatic
    fun WinProbabilities(data: HalfTimeFullTimeResult, composer: Any?, changed: Int) {
        r_2.compose(composer) { com.misavo.tips.ui.components.drawWinProbabilities(data) }
    }

    @JvmStatic
    fun drawLeadCard(data: HalfTimeFullTimeResult, composer: Any?, changed: Int) {
        r_2.compose(composer) { com.misavo.tips.ui.components.drawLeadCard(data) }
    }

    @JvmStatic
    fun drawGoalsCard(data: HalfScoringExpectancyResult, composer: Any?, changed: Int) {
        r_2.compose(composer) { com.misavo.tips.ui.components.drawGoalsCard(data) }
    }

    @JvmStatic
    fun drawBulletList(items: List<String>, composer: Any?, changed: Int) {
        r_2.compose(composer) { com.misavo.tips.ui.components.drawBulletList(items) }
    }

    @JvmStatic
    fun drawPremiumLockNotice(composer: Any?, changed: Int) {
        r_2.compose(composer) { com.misavo.tips.ui.components.drawPremiumLockNotice() }
    }

    @JvmStatic
    fun drawLeadRetentionRow(label: String, value: Double, highlight: Boolean, composer: Any?, changed: Int) {
        r_2.compose(composer) { com.misavo.tips.ui.components.drawLeadRetentionRow(label, value, highlight) }
    }

    /** Bit 3 of default leaves bold at its default (not bold). */
    @JvmStatic
    fun drawProbabilityRow(label: String, value: Double, secondary: Double, bold: Boolean, composer: Any?, changed: Int, default: Int) {
        val resolvedBold = if (default and 8 != 0) false else bold
        r_2.compose(composer) { com.misavo.tips.ui.components.drawProbabilityRow(label, value, secondary, resolvedBold) }
    }

    /** Bit 2 of default leaves initialShowAll at its default (collapsed). */
    @JvmStatic
    fun HalfTimeAnalysis(match: Match, isPremium: Boolean, initialShowAll: Boolean, composer: Any?, changed: Int, default: Int) {
        val showAll = if (default and 4 != 0) false else initialShowAll
        r_2.compose(composer) { com.misavo.tips.ui.components.HalfTimeAnalysis(match, isPremium, showAll) }
    }
}

/** drawPercentRow as compiled-form lambdas call it (composer and changed last). */
fun drawPercentRow(label: String, value: Double, composer: Any?, changed: Int) {
    r_2.compose(composer) { drawPercentRow(label, value) }
}

/** drawThreePercentRow as compiled-form lambdas call it (composer and changed last). */
fun drawThreePercentRow(label: String, firstHalf: Double, secondHalf: Double, fullTime: Double, composer: Any?, changed: Int) {
    r_2.compose(composer) { drawThreePercentRow(label, firstHalf, secondHalf, fullTime) }
}
