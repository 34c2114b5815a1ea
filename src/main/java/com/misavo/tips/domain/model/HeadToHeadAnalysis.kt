package com.misavo.tips.domain.model

/**
 * Head-to-head analysis summary
 */
data class HeadToHeadAnalysis(
    val totalMatches: Int,
    val homeWins: Int,
    val draws: Int,
    val awayWins: Int,
    val averageGoals: Double,
    val bttsPercentage: Double,
    val over25Percentage: Double,
    val recentMatches: List<HeadToHeadMatch>
)
