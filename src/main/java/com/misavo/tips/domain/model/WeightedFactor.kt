/*
 * Immutable record pairing an AnalysisFactor with its weight, impact and description.
 */
package com.misavo.tips.domain.model

data class WeightedFactor(
    val factor: AnalysisFactor,
    val weight: Double,
    val impact: Double,
    val description: String
)
