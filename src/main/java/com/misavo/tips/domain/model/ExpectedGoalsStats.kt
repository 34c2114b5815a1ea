/*
 * Holds a single expected-goals value each for the home and away sides.
 */
package com.misavo.tips.domain.model

data class ExpectedGoalsStats(
    val home: Double,
    val away: Double
)
