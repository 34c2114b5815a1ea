/*
 * Turns the DAO's match list for the active collection into a map of settled results that is sent
 * into a producer scope.
 */
package app.repository

import android.util.Log
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

/**
 * Observes the matches flow for the active collection and emits result maps.
 */
class MatchResultsObserver(private val repository: MatchesRepository) {
    /**
     * Extension on ProducerScope, so it must run inside a channel-based flow builder such as
     * channelFlow or callbackFlow.
     */
    suspend fun ProducerScope<Map<String, MatchResultModel>>.observe() {
        try {
            // Suspends until a collection prefix is available, and the authorization refresh
            // finishes before any database reads start.
            val collectionPrefix = repository.collectionManager.awaitCollection()
            repository.refreshAuthorization()
            repository.matchesDao.getMatchesFlow(collectionPrefix)
                .collect { matches ->
                    val results =
                        matches.filter { it.outcome != null }
                            .associate { match ->
                                match.code.uppercase() to
                                        MatchResultModel(
                                            outcomeChangedAt = match.outcomeChangedAt,
                                            predictValWhenDone = match.predictValWhenDone,
                                            predictionPtsWhenDone = match.predictionPtsWhenDone
                                        )
                            }
                    // trySend does not suspend, so a value is dropped if the channel cannot take
                    // it at once.
                    trySend(results)
                }
        } catch (e: Exception) {
            if (e !is CancellationException) {
                Log.e("MatchesRepository", "Error observing match results", e)
            }
            // After a failure, consumers receive an empty map rather than an error.
            trySend(emptyMap())
        }
        // Keeps the producer open until the consumer cancels, including after a failure.
        awaitClose {}
    }
}
