package com.misavo.tips.ui.screens

/** The verdict of the match analysis; MatchVerdict holds it. */
typealias Verdict = MatchVerdict

/**
 * Builds a MatchVerdict from the analysis' named values. MatchVerdict is Java, so Kotlin callers
 * name its fields here; each goes to the constructor slot of the same place.
 */
fun verdictOf(
    outcome: String,
    confidence: String?,
    expectedGoals: String,
    valueBet: String?,
    risk: String?,
    reasons: List<String>?,
    scoringFavorite: String,
    winOrDrawPrediction: String,
    bttsPrediction: String?,
    overUnderPrediction: String,
    oddEvenPrediction: String?,
    mathematicalVerdict: String?,
    predictedGoals: Double,
    predictedGoalsOdd: String,
    predictedGoalsConfidence: Int
): MatchVerdict = MatchVerdict(
    outcome, confidence, expectedGoals, valueBet, risk, reasons, scoringFavorite, winOrDrawPrediction,
    bttsPrediction, overUnderPrediction, oddEvenPrediction, mathematicalVerdict, predictedGoals,
    predictedGoalsOdd, predictedGoalsConfidence
)
