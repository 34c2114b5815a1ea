/*
 * Runs one match sync and reports its stages to an optional listener. The order is ProcessStarted,
 * then authorization refresh, whose result is handed to firestoreSyncService.sync, then
 * LoadingFromFirestore. The job then suspends until that service's x flow yields true, and
 * afterwards reads the Room rows for the current collection name. It reports their count, maps the
 * rows and stores them in the cache. CompletingProcess is sent just before each of the three
 * returns.
 */
package app.repository

import android.util.Log
import com.misavo.tips.domain.model.MatchesProgress
import kotlinx.coroutines.flow.first

class MatchesSyncJob(
    private val syncService: MatchesRepository,
    private val progressListener: ((MatchesProgress) -> Unit)?,
) {
    /**
     * Main entry point for the sync process.
     */
    suspend fun run(): List<Match> {
        progressListener?.invoke(MatchesProgress.ProcessStarted)

        // Step 1: First ensure authorization
        val isAuthorized = syncService.refreshAuthorization()
        syncService.firestoreSyncService.sync(isAuthorized)

        progressListener?.invoke(MatchesProgress.LoadingFromFirestore)
        // Wait until the sync service reports completion
        val res = syncService.firestoreSyncService.x.first { it }
        if (res) {
            val collectionName = syncService.getCollectionName()

            // The count and the fetch below are both keyed by the same collection name, so
            // TotalMatches describes exactly the rows that get mapped.
            val totalCount = syncService.matchesDao.countMatchesByDate(collectionName)
            progressListener?.invoke(MatchesProgress.TotalMatches(totalCount))

            if (totalCount > 0) {
                val keys = syncService.matchesDao
                    .getMatchesByCollectionDate(collectionName)

                val matches = syncService.matchMapper.mapList(keys)
                progressListener?.invoke(MatchesProgress.CompletingProcess)
                // The cache is written only when rows exist, so an empty result leaves the
                // previous cache untouched.
                syncService.updateCache(matches) // updates local cache
                return  matches
            } else {
                Log.d(
                    "MatchesRepository",
                    "No matches found in Room after sync for collection: $collectionName",
                )
                progressListener?.invoke(MatchesProgress.CompletingProcess)
                return emptyList()
            }
        } else {
            Log.w(
                "MatchesRepository",
                "FirestoreSyncService sync did not complete"
            )
            progressListener?.invoke(MatchesProgress.CompletingProcess)
            return emptyList()
        }
    }
}
