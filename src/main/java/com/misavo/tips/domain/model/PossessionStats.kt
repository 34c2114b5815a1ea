/*
 * Pairs the home and away sides' possession values.
 */
package com.misavo.tips.domain.model

data class PossessionStats(
    val home: Double,
    val away: Double
)
