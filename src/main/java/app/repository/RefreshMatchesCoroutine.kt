/*
 * Refreshes cached matches by forcing a sync, waiting until it stops running, and then reloading
 * the stored matches into the cache.
 */
package app.repository

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

private suspend fun MatchesRepository.refreshMatches() {
        // The refresh is skipped only when neither the collection manager nor the repository asks
        // for one.
        if (!collectionManager.needsRefresh() && !shouldRefresh()) {
            return
        }
        try {
            // The collection name is read before syncing, and the reload below queries by this
            // value.
            val previousCollection = getCachedCollectionName()

            // Refresh the authorization before syncing
            val isAuthorized = refreshAuthorization()

            firestoreSyncService.clearFlowStates()
            firestoreSyncService.startSync(isAuthorized, forceRefresh = true)

            // Waits until the sync is no longer running.
            firestoreSyncService.syncingFlow.first { !it }

            val entities = matchesDao.getMatchesByCollectionDate(previousCollection)
            if (entities.isNotEmpty()) {
                val matches = matchMapper.mapMatches(entities)
                updateCache(matches)
                // The collection manager is released only when rows were found. An empty result
                // keeps it held and only logs a warning.
                collectionManager.release()
                return
            }

            Log.w(
                "MatchesRepository",
                "Refresh: Room is empty after sync for collection=$previousCollection"
            )
        } catch (e: CancellationException) {
            // Cancellation ends the refresh silently
        } catch (e: Exception) {
            Log.e("MatchesRepository", "Error refreshing matches via sync service", e)
        }
    }
