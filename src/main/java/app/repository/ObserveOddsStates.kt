package app.repository

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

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
