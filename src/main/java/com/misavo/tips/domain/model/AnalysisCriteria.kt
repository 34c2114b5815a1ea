/*
 * Settings for one analysis run, where every field has a default and factors and weights start
 * from the shared defaultFactors and defaultWeights.
 */
package com.misavo.tips.domain.model

data class AnalysisCriteria(
    val factors: Set<AnalysisFactor> = defaultFactors,
    val weights: Map<AnalysisFactor, Double> = defaultWeights,
    val minimumDataPoints: Int = 5,
    val formPeriod: Int = 5,
    val headToHeadLimit: Int = 5,
    val thresholds: AnalysisThresholds = AnalysisThresholds(),
    val confidenceLevel: Double = 0.95,
    val useAdvancedStats: Boolean = false,
    val includeLiveData: Boolean = true
)
