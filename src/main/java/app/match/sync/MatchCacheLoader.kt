/*
 * Copies the current collection's matches from the local repository into the manager's in-memory
 * cache, the repository cache and the UI state, and returns how many distinct matches it loaded.
 * The read runs on the IO dispatcher. An empty result leaves all state unchanged and returns 0,
 * and any exception is logged and also gives 0.
 */
package app.match.sync

import android.util.Log
import app.repository.loadMatchesByCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class MatchCacheLoader(
    private val manager: MatchDataManager,
    private val forceRefresh: Boolean
) {

    suspend fun loadFromRoomToCache(): Int {
        return try {
            val collection = manager.collectionManager.awaitCollection()
            val matches = withContext(Dispatchers.IO) {
                manager.matchesRepository.loadMatchesByCollection(collection)
            }
            if (matches.isEmpty()) { Log.w("MatchDataManager", "loadFromRoomToCache: Room returned 0 matches"); return 0 }
            // Duplicates are removed by id before anything is stored, so the returned count and
            // totalMatchesLoaded are the same value.
            val distinct = manager.dedupeById(matches)
            manager.cachedMatches = distinct
            manager.matchesRepository.updateCache(distinct)
            // Marks loading as finished at 100 percent and clears any earlier error in a single
            // atomic state update.
            manager.mutableState.update {
                it.copy(isRefreshing = false, refreshSource = "Ready", progress = 100, hasLoadedFirstChunk = true, totalMatchesLoaded = distinct.size, totalProcessed = System.currentTimeMillis(), errorMessage = null, activeScreen = "SplashScreen", isSportsUpdating = false)
            }
            distinct.size
        } catch (e: Exception) { Log.e("MatchDataManager", "loadFromRoomToCache failed", e); 0 }
    }

}
