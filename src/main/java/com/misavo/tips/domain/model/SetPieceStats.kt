/*
 * Holds set-piece totals, goals scored and conceded, plus accuracy and conversion rates.
 */
package com.misavo.tips.domain.model

data class SetPieceStats(
    val total: Int,
    val scored: Int,
    val conceded: Int,
    val accuracy: Double,
    val conversionRate: Double
)
