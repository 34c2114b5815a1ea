/*
 * Counts the stored matches for a date string by asking the matches DAO.
 */
package app.repository

class DaoMatchesQuery(
    private val repository: MatchesRepository,
    private val query: String,
    private val forceRefresh: Boolean,
) {
    suspend fun count(): Int = repository.matchesDao.countMatchesByDate(query)
}
