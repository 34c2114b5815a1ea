/*
 * Pairs home and away expected-goals values with one trend list per side.
 */
package com.misavo.tips.domain.model

data class ExpectedGoalsAnalysis(
    val homeXG: Double,
    val awayXG: Double,
    val homeXGTrend: List<Double>,
    val awayXGTrend: List<Double>
)
