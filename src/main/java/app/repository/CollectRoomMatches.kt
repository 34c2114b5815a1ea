/*
 * Streams match lists for the current collection from a Room flow into the given producer, mapping
 * each emission to MatchItem values. When rows exist but map to nothing, rows from any collection
 * are tried once with the current time. Cancellation ends collection quietly; any other exception
 * is logged and stops it.
 */
package app.repository

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

suspend fun MatchesRepository.collectRoomMatches(
        producer: ProducerScope<List<MatchItem>>
    ) {
        try {
            val collectionName = getCollectionName()
            refreshAuthorization()
            matchesDao.getMatchesFlow(collectionName).collect { entities ->
                if (entities.isEmpty()) {
                    // An empty emission is forwarded as an empty list without calling the mapper.
                    producer.trySend(emptyList())
                    return@collect
                }
                val matches = matchMapper.map(entities)
                // If the fallback also finds no rows, the empty mapped list is still sent below.
                if (matches.isEmpty()) {
                    val recoveredEntities =
                            matchesDao.getMatchesFromAnyCollection(
                                    now = System.currentTimeMillis()
                            )
                    if (recoveredEntities.isNotEmpty()) {
                        producer.trySend(matchMapper.map(recoveredEntities))
                        return@collect
                    }
                }
                producer.trySend(matches)
            }
        } catch (e: CancellationException) {
            // Normal lifecycle exit — suppress
        } catch (e: Exception) {
            Log.e("MatchesRepository", "Error collecting matches from Room", e)
        }
}
