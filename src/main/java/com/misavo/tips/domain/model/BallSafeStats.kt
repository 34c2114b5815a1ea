/*
 * Pairs home and away BallSafeBreakdown counts into one read-only value.
 */
package com.misavo.tips.domain.model

data class BallSafeStats(
    val home: BallSafeBreakdown,
    val away: BallSafeBreakdown
)
