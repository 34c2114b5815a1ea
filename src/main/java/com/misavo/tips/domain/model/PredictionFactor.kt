/*
 * Bundles one factor behind a prediction: its type, description, numeric weight and impact.
 */
package com.misavo.tips.domain.model

data class PredictionFactor(
    val type: FactorType,
    val description: String,
    val weight: Double,
    val impact: FactorImpact
)
