/*
 * Models a betting prediction and derives its value, expected return, stake size and accuracy,
 * plus team comparisons and head-to-head percentages from the analysis data.
 */
package com.misavo.tips.domain.model

import java.util.Date

/**
 * Predicción
 */
data class Prediction(
    val id: String,
    val matchId: String,
    val marketType: MarketType,
    val selection: String,
    val probability: Double, // 0-1
    val confidence: Double,
    val recommendedStake: Double?,
    val minimumOdds: Double,
    val analysis: PredictionAnalysis,
    val createdAt: Date,
    val source: PredictionSource,
    val status: PredictionStatus,
    val result: PredictionResult?,
    val accuracy: Double?
) {
    /**
     * At probability 0.5, 1/probability is 2.0, so this is true when minimumOdds is above 2.0.
     */
    val isValueBet: Boolean
        get() = minimumOdds > (1 / probability)
        
    /**
     * Expected profit per unit staked: probability 0.6 at odds 2.0 gives 0.6*1 - 0.4 = 0.2.
     */
    val expectedValue: Double
        get() = (probability * (minimumOdds - 1)) - (1 - probability)
}

fun Prediction.calculateAccuracy(): Double? {
    return when (result) {
        PredictionResult.CORRECT -> 1.0
        PredictionResult.INCORRECT -> 0.0
        else -> null
    }
}

/**
 * Trend advantage goes to the home side when its trend enum ordinal is lower than the away side's.
 */
fun FormAnalysis.compareTeamStrengths(): TeamComparison {
    return TeamComparison(
        homeAdvantage = homeTeamForm.overall > awayTeamForm.away,
        formAdvantage = homeTeamTrend.ordinal < awayTeamTrend.ordinal,
        scoringPotential = homeTeamForm.goalsScored > awayTeamForm.goalsScored,
        defensiveSolidity = homeTeamForm.cleanSheets > awayTeamForm.cleanSheets
    )
}

/**
 * Confidence 0.8, EV 0.2 and bankroll 1000 give 160, which is clamped to 100, the 10% cap.
 */
fun Prediction.getRecommendedStake(bankroll: Double): Double {
    val baseStake = if (expectedValue <= 0 || confidence < 0.5) 0.0
                    else confidence * expectedValue * bankroll
    
    // Clamp stake between zero and 10% of bankroll
    return baseStake.coerceIn(0.0, bankroll * 0.1)
}

/**
 * With totalMatches zero, the double division yields NaN or Infinity instead of throwing.
 */
fun HeadToHeadAnalysis.getWinPercentages(): Triple<Double, Double, Double> {
    val total = totalMatches.toDouble()
    return Triple(
        (homeWins / total) * 100,
        (draws / total) * 100,
        (awayWins / total) * 100
    )
}
