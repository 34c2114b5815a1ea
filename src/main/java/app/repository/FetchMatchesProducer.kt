/*
 * Feeds a producer channel with match lists. A non-empty cache that does not need a refresh is
 * sent once, and the channel then only waits to close. Otherwise the code waits for the
 * collection, counts rows, runs maintenance above 1000, and sends a one-shot Room fetch. It then
 * keeps a live Room collection running until the channel closes. The shared cacheReady,
 * cachedMatches and needsRefresh() state decides both branches.
 */
package app.repository

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun MatchesRepository.fetchMatchesProducer(producer: ProducerScope<List<MatchItem>>) {
        if (cacheReady && cachedMatches.isNotEmpty() && !needsRefresh()) {
            producer.trySend(cachedMatches.toList())
        } else {
            try {
                // Wait for the collection manager to determine the collection ID
                val collectionName = collectionManager.awaitCollection()

                val isAuthorized = refreshAuthorization()

                // Check record count before loading
                val roomCount =
                        withContext(Dispatchers.IO) {
                            matchesDao.getCurrentRawMatchCount(collectionName, isAuthorized)
                        }

                // A count of 1001 runs maintenance before the fetch; a count of exactly 1000 does
                // not.
                if (roomCount > 1000) {
                    Log.w("MatchesRepository", "Found $roomCount matches — triggering maintenance first")
                    withContext(Dispatchers.IO) { matchMaintenanceTask(true) }
                }

                val entities =
                        withContext(Dispatchers.IO) { matchesDao.fetchMatchesFromRoomCoroutine() }

                if (entities.isNotEmpty()) {
                    producer.trySend(entities)
                } else {
                    // Database has no data, run startup in background
                    producer.trySend(emptyList())
                    // The empty list is sent first, and startup runs in the repository scope
                    // without being awaited.
                    scope.launch(Dispatchers.IO) { repositoryStartup() }
                }
            } catch (e: Exception) {
                Log.e("MatchesRepository", "Error fetching matches from Room", e)
                producer.trySend(emptyList())
            }
        }

        // The cache test is evaluated again here, so its result can differ from the first check if
        // shared state changed in between.
        if (!cacheReady || cachedMatches.isEmpty() || needsRefresh()) {
            val job = scope.launch { collectRoomMatches(producer) }

            // awaitClose suspends until the channel closes, and cancelling the job then stops the
            // Room collection.
            producer.awaitClose { job.cancel() }
        } else {
            producer.awaitClose { }
        }
}
