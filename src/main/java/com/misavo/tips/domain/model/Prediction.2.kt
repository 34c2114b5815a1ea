package com.misavo.tips.domain.model

/**
 * VOID and PENDING give null, so only settled results count as 1.0 or 0.0.
 */
fun Prediction.calculateAccuracy(): Double? {
    return when (result) {
        PredictionResult.CORRECT -> 1.0
        PredictionResult.INCORRECT -> 0.0
        else -> null
    }
}

/**
 * A lower trend ordinal counts as better, so reordering that enum flips betterTrend.
 */
fun FormAnalysis.compareTeamStrengths(): TeamComparison {
    return TeamComparison(
        moreEffectiveForm = homeTeamForm.overall > awayTeamForm.away,
        betterTrend = homeTeamTrend.ordinal < awayTeamTrend.ordinal,
        superiorScoring = homeTeamForm.goalsScored > awayTeamForm.goalsScored,
        betterDefense = homeTeamForm.cleanSheets > awayTeamForm.cleanSheets
    )
}

fun Prediction.getRecommendedStake(bankroll: Double): Double {
    // Zero unless expectedValue is positive and confidence is at least 0.5; e.g. 0.6 × 0.2 × 1000
    // = 120, capped to 100.
    val baseStake = if (expectedValue <= 0 || confidence < 0.5) 0.0
                    else confidence * expectedValue * bankroll
    
    // Clamp stake between zero and 10% of bankroll
    return baseStake.coerceIn(0.0, bankroll * 0.1)
}

fun HeadToHeadAnalysis.getWinPercentages(): Triple<Double, Double, Double> {
    val total = totalMatches.toDouble()
    // When totalMatches is zero this divides by 0.0, giving NaN or Infinity rather than failing.
    return Triple(
        (homeWins / total) * 100,
        (draws / total) * 100,
        (awayWins / total) * 100
    )
}
