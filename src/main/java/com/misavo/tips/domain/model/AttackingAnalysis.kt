/*
 * Bundles home and away GoalAnalysis with each side's AttackingMetrics.
 */
package com.misavo.tips.domain.model

data class AttackingAnalysis(
    val homeScored: GoalAnalysis,
    val awayScored: GoalAnalysis,
    val homeAttackingMetrics: AttackingMetrics,
    val awayAttackingMetrics: AttackingMetrics
)
