/*
 * Holds default stake bounds and daily, weekly and monthly limits as read-only Double values.
 */
package com.misavo.tips.domain.model

data class StakeLimits(
    val minStake: Double = 0.1,
    val maxStake: Double = 1000.0,
    val dailyLimit: Double = 5000.0,
    val weeklyLimit: Double = 25000.0,
    val monthlyLimit: Double = 100000.0
)
