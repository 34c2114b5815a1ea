/*
 * Forwards one match and two flags to one of six match cards, chosen by variant: 0 half-time
 * analysis, 1 probability, 2 expandable correlation card, 3 market-derived form, 4 variability,
 * and any other value, including 5 or a negative number, the value card.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.t_2
import com.misavo.tips.domain.model.Match
import kotlin.jvm.functions.Function2

class MatchSectionLambda(
    private val match: Match,
    private val primaryFlag: Boolean,
    private val secondaryFlag: Boolean,
    private val changed: Int,
    private val defaults: Int,
    private val variant: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        // Bit 0 of the stored changed flags is set before t_2.I; the int passed to invoke is
        // ignored.
        var changedFlags = t_2.I(changed or 1)
        when (variant) {
            0 -> HalfAnalysisComponents.HalfTimeAnalysis(match, primaryFlag, secondaryFlag, composer, changedFlags, defaults)
            1 -> ProbabilitySections.ProbabilitySection(match, primaryFlag, secondaryFlag, composer, changedFlags, defaults)
            2 -> MarketCorrelationCards.ExpandableMatchCard(match, primaryFlag, secondaryFlag, composer, changedFlags, defaults)
            3 -> MarketDerivedFormKt.MarketDerivedForm(match, primaryFlag, secondaryFlag, composer, changedFlags, defaults)
            4 -> VariabilityComponents.MatchVariabilityCard(match, primaryFlag, secondaryFlag, composer, changedFlags, defaults)
            else -> MatchComponentsKt.MatchValueCard(match, primaryFlag, secondaryFlag, composer, changedFlags, defaults)
        }
    }
}
