package com.misavo.tips.domain.model.simulation

/**
 * Immutable snapshot of a simulated match. As a data class, it is updated with copy(), and
 * equality compares every field, including the position map and event list.
 */
data class SimulationState(
    val matchId: String,
    val matchTime: Int,                           // Match minute
    val homeGoals: Int,
    val awayGoals: Int,
    val homeYellowCards: Int,
    val awayYellowCards: Int,
    val homeRedCards: Int,
    val awayRedCards: Int,
    val corners: Int,
    val homeMomentum: Float,
    val awayMomentum: Float,
    val possession: TeamSide,                     // Which team has the ball
    val ballPosition: Position,
    val playerPositions: Map<String, Position>,   // Player ID to position
    val recentEvents: List<GameEvent>,            // Recent events
    val isHalftime: Boolean,                      // Halftime indicator
    val currentPhase: GamePhase                   // Current game phase
)
