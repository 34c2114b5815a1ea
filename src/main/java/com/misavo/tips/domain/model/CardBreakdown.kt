/*
 * Counts the yellow and red cards for one side.
 */
package com.misavo.tips.domain.model

data class CardBreakdown(
    val yellow: Int,
    val red: Int
)
