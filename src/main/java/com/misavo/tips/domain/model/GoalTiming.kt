package com.misavo.tips.domain.model

/**
 * Goal timing distribution
 */
data class GoalTiming(
    val firstHalf: Int,
    val secondHalf: Int,
    val byPeriod: Map<Int, Int>  // Goals per period
)
