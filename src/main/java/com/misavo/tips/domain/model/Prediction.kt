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
     * At probability 0.5, 1/probability is 2.0, so this is true when minimumOdds is below 2.0.
     */
    val isValueBet: Boolean
        get() = (1 / probability) > minimumOdds
        
    /**
     * Per unit stake: probability 0.5 at odds 2.2 gives 0.6 - 0.5 = 0.1.
     */
    val expectedValue: Double
        get() = (probability * (minimumOdds - 1)) - (1 - probability)
}
