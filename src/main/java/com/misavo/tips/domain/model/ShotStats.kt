/*
 * Pairs a home and an away ShotBreakdown into one value.
 */
package com.misavo.tips.domain.model

data class ShotStats(
    val home: ShotBreakdown,
    val away: ShotBreakdown
)
