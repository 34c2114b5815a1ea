/*
 * Pairs the card breakdowns of the home and away sides.
 */
package com.misavo.tips.domain.model

data class CardStats(
    val home: CardBreakdown,
    val away: CardBreakdown
)
