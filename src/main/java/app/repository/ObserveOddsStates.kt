package app.repository

import android.util.Log
import app.betting.OddsState
import com.misavo.tips.data.entities.MatchEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

suspend fun MatchesRepository.observeOddsStates(producer: ProducerScope<Map<String, OddsState>>) {
        try {
            val collectionName = collectionManager.awaitCollection()
            refreshAuthorization()

            matchesDao.getMatchesFlow(collectionName).collect { entities ->
                producer.trySend(prepareOdds(entities))
            }
        } catch (e: Exception) {
            // Cancellation is not logged, but an empty map is still offered.
            if (e !is CancellationException) {
                Log.e("MatchesRepository", "Error observing odds states", e)
            }
            producer.trySend(emptyMap())
        }
        // Reached only after the flow ends or fails; keeps the channel open until the consumer
        // closes it.
        producer.awaitClose { }
}

/** The odds display states of the current collection's matches by match id, live from Room. */
fun MatchesRepository.observeOddsStates(): Flow<Map<String, OddsState>> = callbackFlow { observeOddsStates(this) }

/** Each match's home, draw and away odds states, by match id. */
private fun prepareOdds(entities: List<MatchEntity>): Map<String, OddsState> =
    entities.associate { it.id to OddsState(it.statehdiff, it.stateddiff, it.stateadiff) }
