package com.misavo.tips.domain.model

/**
 * Goal distribution by type
 */
data class GoalDistribution(
    val openPlay: Int,
    val setPiece: Int,
    val penalty: Int,
    val ownGoal: Int
)
