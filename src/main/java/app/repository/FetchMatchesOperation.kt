/*
 * Reads one page of matches for a query from the DAO, using limit and offset to choose the slice.
 */
package app.repository

import com.misavo.tips.data.entities.MatchEntity

class FetchMatchesOperation(
    private val repository: MatchesRepository,
    private val query: String,
    private val limit: Int,
    private val offset: Int,
    private val useCache: Boolean
) {
    suspend fun run(): List<MatchEntity> = repository.matchesDao.getMatchesPage(query, limit, offset)
}
