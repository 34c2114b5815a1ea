/*
 * The outcome of an analysis as a sealed hierarchy, so a when expression over it must handle
 * success, insufficient data with the missing factors, and error.
 */
package com.misavo.tips.domain.model

/**
 * Represents the result of an analysis.
 *
 */
sealed class AnalysisResult {
    data class Success(
        val probability: Double,
        val confidence: Double,
        val factors: List<WeightedFactor>,
        val recommendation: String
    ) : AnalysisResult()

    data class InsufficientData(
        val missingFactors: List<AnalysisFactor>,
        val suggestion: String
    ) : AnalysisResult()

    data class Error(
        val message: String,
        val cause: Exception? = null
    ) : AnalysisResult()
}
