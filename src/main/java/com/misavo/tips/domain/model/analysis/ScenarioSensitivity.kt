/*
 * Groups key events with a sensitivity score and impact values keyed by string.
 */
package com.misavo.tips.domain.model.analysis

data class ScenarioSensitivity(
    val keyEvents: List<KeyEvent>,
    val sensitivityScore: Float,
    val impactAnalysis: Map<String, Float>
)
