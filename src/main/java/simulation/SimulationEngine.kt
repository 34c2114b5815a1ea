package simulation

import com.misavo.tips.domain.model.simulation.TeamSide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlin.math.abs
import kotlin.random.Random

/** A goal of the simulated match: who scored, when, and the score after it. */
data class ScoreEvent(val minute: Int, val side: TeamSide, val homeScore: Int, val awayScore: Int)

/**
 * One simulated minute: the score, the running match stats (shots, corners, cards) and the average
 * move of the market prices in that minute. scoreEvent is the last goal, null before the first.
 */
data class EngineState(
    val minute: Int = 0,
    val homeScore: Int = 0,
    val awayScore: Int = 0,
    val topStats: Map<String, Int> = emptyMap(),
    val avgPriceDelta: Double = 0.0,
    val scoreEvent: ScoreEvent? = null
)

/**
 * Simulates a match minute by minute, one minute per [minuteMillis], from kick-off to minute 90.
 * The simulation runs while someone collects [state] and starts again from kick-off for a new
 * collector after it was left alone.
 */
class SimulationEngine(
    private val minuteMillis: Long = 1_000L,
    private val random: Random = Random.Default
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val state: StateFlow<EngineState> = flow {
        var current = EngineState()
        emit(current)
        for (minute in 1..90) {
            delay(minuteMillis)
            current = nextMinute(current, minute)
            emit(current)
        }
    }.stateIn(scope, SharingStarted.WhileSubscribed(), EngineState())

    private fun nextMinute(previous: EngineState, minute: Int): EngineState {
        val stats = previous.topStats.toMutableMap()
        fun add(key: String) { stats[key] = (stats[key] ?: 0) + 1 }
        // About 1.4 goals a side in 90 minutes, 12 shots, 5 corners and 2 cards.
        if (random.nextDouble() < 0.13) add("home_shots")
        if (random.nextDouble() < 0.13) add("away_shots")
        if (random.nextDouble() < 0.055) add("corners")
        if (random.nextDouble() < 0.022) add("cards")
        var home = previous.homeScore
        var away = previous.awayScore
        var event = previous.scoreEvent
        // A goal moves the prices far more than a quiet minute does.
        var priceDelta = (random.nextDouble() - 0.5) * 0.02
        if (random.nextDouble() < 0.016) {
            home++
            event = ScoreEvent(minute, TeamSide.HOME, home, away)
            priceDelta += 0.15
        } else if (random.nextDouble() < 0.013) {
            away++
            event = ScoreEvent(minute, TeamSide.AWAY, home, away)
            priceDelta -= 0.15
        }
        return EngineState(minute, home, away, stats, abs(priceDelta), event)
    }
}
