/*
 * Runs one maintenance pass over the matches data held by a MatchesRepository and catches and logs
 * any exception instead of passing it on. It removes duplicates, deletes mismatched rows under
 * deepClean, clears old collections, rebuilds the cache when it is ready and records the time.
 */
package app.repository

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MaintenanceTask(
    private val repository: MatchesRepository,
    private val deepClean: Boolean
) {
    suspend fun run(): Any {
        return try {
            val userId = repository.collectionManager.awaitCollection()
            val isUserAuthorized = repository.refreshAuthorization()
            
            val duplicateGroups = repository.matchesDao.getDuplicateGroups()
            if (duplicateGroups.isNotEmpty()) {
                repository.matchesDao.removeDuplicateMatches()
            }

            val allMatches = repository.matchesDao.getAllMatches()
            for (match in allMatches) {
                // A match fits its collection when its date with hyphens turned to underscores
                // equals collectionDate, so "a-b" fits "a_b". Mismatched rows are deleted only
                // under deepClean.
                if (match.matchDate.replace("-", "_") != match.collectionDate) {
                    if (deepClean) {
                        repository.matchesDao.deleteMatchById(match.id)
                    }
                }
            }

            val collectionCount = repository.matchesDao.getDistinctCollectionDates()
            // Clearing runs when more than one distinct collection date is stored, or always under
            // deepClean.
            if (collectionCount.size > 1 || deepClean) {
                withContext(Dispatchers.IO) {
                    app.repository.ClearOldCollections(userId)
                }
            }

            if (repository.cacheReady) {
                repository.clearCache()
                val currentCollectionMatches = repository.matchesDao.getMatchesByCollectionDate(userId)
                val transformed = repository.matchMapper.map(currentCollectionMatches)
                repository.updateCache(transformed)
            }
            
            // The time is saved only if every earlier step succeeded, because any exception jumps
            // straight to the catch block.
            repository.preferences.edit().putLong("last_maintenance_time", System.currentTimeMillis()).apply()
        } catch (e: Exception) {
            Log.e("MatchesRepository", "Error during database maintenance", e)
        }
    }
}
