/*
 * Fetches the latest matches for a query from the DAO, starting at the given offset.
 */
package app.repository

import com.misavo.tips.data.entities.MatchEntity

class FetchOddsOperation(
    private val repository: MatchesRepository,
    private val query: String,
    private val offset: Int,
    private val useCache: Boolean
) {
    suspend fun run(): List<MatchEntity> = repository.matchesDao.getLatestMatches(offset, query)
}
