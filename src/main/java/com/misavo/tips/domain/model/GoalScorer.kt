package com.misavo.tips.domain.model

/**
 * Performance metrics for a goal scorer
 */
data class GoalScorer(
    val playerId: String,
    val name: String,
    val goals: Int,
    val assists: Int,
    val minutesPlayed: Int
)
