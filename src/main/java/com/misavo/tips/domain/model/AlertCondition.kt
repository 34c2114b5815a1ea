/*
 * Sealed set of rule kinds an alert criteria holds, each with its market, team, time or
 * probability figures and, where numeric, a comparison.
 */
package com.misavo.tips.domain.model

sealed class AlertCondition {
    data class OddsThreshold(
        val marketType: MarketType,
        val selection: String,
        val threshold: Double,
        val comparison: ComparisonType
    ) : AlertCondition()

    data class ScoreChange(
        val team: TeamType,
        val comparison: ComparisonType,
        val value: Int
    ) : AlertCondition()

    data class TimeElapsed(
        val minutes: Int,
        val comparison: ComparisonType
    ) : AlertCondition()

    /**
     * The status field names the top-level type in full because this nested class shadows
     * MarketStatus.
     */
    data class MarketStatus(
        val marketType: MarketType,
        val status: com.misavo.tips.domain.model.MarketStatus
    ) : AlertCondition()

    data class ValueBet(
        val marketType: MarketType,
        val minProbability: Double,
        val minValue: Double
    ) : AlertCondition()
}
