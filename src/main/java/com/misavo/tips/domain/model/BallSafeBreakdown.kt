/*
 * Holds six integer action counts for one side, used by BallSafeStats.
 */
package com.misavo.tips.domain.model

data class BallSafeBreakdown(
    val saves: Int,
    val punches: Int,
    val catches: Int,
    val clearances: Int,
    val tackles: Int,
    val interceptions: Int
)
