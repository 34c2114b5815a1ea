/*
 * Reads the matches for one collection date directly from the DAO and maps them to domain models.
 */
package app.repository

import com.misavo.mpesa.ui.UiUtils
import com.misavo.tips.domain.model.Match

private class DaoMatchesFetcher(
    private val repository: MatchesRepository,
    private val query: String
) {
    suspend fun fetch(): List<Match> = try {
        // Called before the DAO query; its result is not used
        repository.refreshAuthorization()

        val matchEntities = repository.matchesDao.getMatchesByCollectionDate(query)
        repository.matchMapper.mapToDomainList(matchEntities)
    } catch (e: Exception) {
        UiUtils.logError("Error getting matches directly from DAO for collection ", query, "MatchesRepository", e)
        // Any failure, including one from the authorization refresh, is logged and turned into an
        // empty list.
        emptyList()
    }
}
