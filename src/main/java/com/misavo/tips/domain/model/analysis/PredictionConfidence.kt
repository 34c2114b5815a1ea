/*
 * Stores overall, home, away and draw confidence plus named factors, with no range checks.
 */
package com.misavo.tips.domain.model.analysis

data class PredictionConfidence(
    val overallConfidence: Float,
    val homeTeamConfidence: Float,
    val awayTeamConfidence: Float,
    val drawConfidence: Float,
    val confidenceFactors: Map<String, Float>
)
