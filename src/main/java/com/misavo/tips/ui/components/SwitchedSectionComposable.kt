/*
 * Holds one MarketDerivedFormResult and, when invoked as a (Composer, Int) function, renders one
 * section of it through MarketDerivedFormKt, chosen by kind.
 */
package com.misavo.tips.ui.components

import app.analysis.MarketDerivedFormResult
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class SwitchedSectionComposable(
    private val section: MarketDerivedFormResult,
    private val changedFlags: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // kind 0 gives odds, 1 probability and 2 performance. Any other value, negatives included,
        // gives the team strength section.
        val flags = updateChangedFlags(changedFlags or 1)
        when (kind) {
            0 -> MarketDerivedFormKt.OddsSection(section, composer, flags)
            1 -> MarketDerivedFormKt.ProbabilitySection(section, composer, flags)
            2 -> MarketDerivedFormKt.PerformanceSection(section, composer, flags)
            else -> MarketDerivedFormKt.TeamStrengthSection(section, composer, flags)
        }
    }
}
