/*
 * Deletes the stored matches of every collection except the current one, and clears the repository
 * cache when the last synced key differs from it. Any exception is logged and not rethrown.
 */
package app.repository

import android.util.Log

internal suspend fun clearOldCollections(
    repository: MatchesRepository,
    currentCollection: String
) {
    try {
        repository.refreshAuthorization()
        val availableCollections = repository.matchesDao.getCollectionDates()

        for (collection in availableCollections) {
            if (collection != currentCollection) {
                // Null collection dates are skipped.
                collection?.let { repository.deleteMatchesByCollection(it) }
            }
        }

        val lastSyncCollection = repository.lastSyncKey
        if (lastSyncCollection != currentCollection) {
            repository.clearCache()
        }
    } catch (e: Exception) {
        Log.e("MatchesRepository", "Error clearing old collections", e)
    }
}
