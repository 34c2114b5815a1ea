/*
 * Groups conceded-goal analysis and defensive metrics, each kept separately for the home and away
 * sides.
 */
package com.misavo.tips.domain.model

data class DefensiveAnalysis(
    val homeConceded: GoalAnalysis,
    val awayConceded: GoalAnalysis,
    val homeDefensiveMetrics: DefensiveMetrics,
    val awayDefensiveMetrics: DefensiveMetrics
)
