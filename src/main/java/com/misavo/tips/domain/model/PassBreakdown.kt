/*
 * Holds one side's passing counts; accuracy is stored here, not derived from them.
 */
package com.misavo.tips.domain.model

data class PassBreakdown(
    val total: Int,
    val accurate: Int,
    val accuracy: Double,
    val keyPasses: Int,
    val longBalls: Int,
    val crosses: Int
)
