package app.repository

import com.misavo.mpesa.ui.UiUtils

internal suspend fun deleteMatchesByCollection(repository: MatchesRepository, collectionName: String) {
    try {
        repository.refreshAuthorization()
        repository.matchesDao.deleteMatchesByCollection(collectionName)
        // Only cache entries whose hyphenated matchDate equals the underscored collectionName are
        // removed.
        repository.cachedMatches.removeAll { it.matchDate.replace("-", "_") == collectionName }
    } catch (e: Exception) {
        UiUtils.logError("Error deleting matches by collection: ", collectionName, "MatchesRepository", e)
    }
}
