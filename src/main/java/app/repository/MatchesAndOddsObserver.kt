/*
 * Works like MatchResultsObserver, but each emission pairs the settled-results map with a map from
 * match code to whether that match has an odds line.
 */
package app.repository

import android.util.Log
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.concurrent.CancellationException

/**
 * Observes the matches flow for the active collection and emits result maps paired with
 * odds states.
 */
class MatchesAndOddsObserver(private val repository: MatchesRepository) {
    suspend fun ProducerScope<Pair<Map<String, MatchResultModel>, Map<String, Boolean>>>.observe() {
        try {
            val collectionPrefix = repository.collectionManager.awaitCollection()
            repository.refreshAuthorization()
            // Each DAO emission builds both maps from the same list, so the two parts of a pair
            // always come from one snapshot.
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
                    val oddsStates =
                        matches.associate { it.code to it.hasOddsLine }
                    // The pair is sent with trySend, so it is dropped rather than waited on if the
                    // channel cannot take it at once.
                    trySend(results to oddsStates)
                }
        } catch (e: Exception) {
            if (e !is CancellationException) {
                Log.e("MatchesRepository", "Error observing match results and odds states", e)
            }
            // After a failure, consumers receive a pair of empty maps rather than an error.
            trySend(emptyMap<String, MatchResultModel>() to emptyMap<String, Boolean>())
        }
        awaitClose {}
    }
}
