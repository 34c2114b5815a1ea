/*
 * Bundles uncertainty factors, prediction confidence and scenario sensitivity into one value.
 */
package com.misavo.tips.domain.model.analysis

data class OutcomeVariability(
    val uncertaintyFactors: List<UncertaintyFactor>,
    val predictionConfidence: PredictionConfidence,
    val scenarioSensitivity: ScenarioSensitivity
)
