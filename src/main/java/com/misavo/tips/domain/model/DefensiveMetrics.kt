/*
 * Groups defensive figures; every field except cleanSheets is a Double, so fractional values fit.
 */
package com.misavo.tips.domain.model

data class DefensiveMetrics(
    val shotsAgainst: Double,
    val shotsOnTargetAgainst: Double,
    val cleanSheets: Int,
    val tackles: Double,
    val interceptions: Double,
    val clearances: Double,
    val blocks: Double,
    val duelsWon: Double
)
