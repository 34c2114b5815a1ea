/*
 * Groups a match's goal total, average, distribution, timing and scorers.
 */
package com.misavo.tips.domain.model

data class GoalAnalysis(
    val total: Int,
    val average: Double,
    val distribution: GoalDistribution,
    val timing: GoalTiming,
    val scorers: List<GoalScorer>
)
