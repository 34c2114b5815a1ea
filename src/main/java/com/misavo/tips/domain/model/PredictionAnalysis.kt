package com.misavo.tips.domain.model

/**
 * Análisis de predicción
 */
data class PredictionAnalysis(
    val keyFactors: List<PredictionFactor>,
    val strengths: List<String>,
    val weaknesses: List<String>,
    val headToHead: HeadToHeadAnalysis,
    val formAnalysis: FormAnalysis,
    val statisticalAnalysis: StatisticalAnalysis,
    val notes: String?
)
