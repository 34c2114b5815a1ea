package com.misavo.tips.presentation.simulation

import simulation.ScoreEvent

/**
 * What the simulation screen shows for one simulated minute. newScoreEvent is set only on the
 * first state that carries a goal, so the goal is announced once.
 */
data class SimulationState(
    val minute: Int,
    val homeScore: Int,
    val awayScore: Int,
    val topStats: Map<String, Int>,
    val avgPriceDelta: Double,
    val newScoreEvent: ScoreEvent?
)
