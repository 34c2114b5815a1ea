/*
 * Delegates straight to the DAO for one page of a collection's matches.
 */
package app.repository

suspend fun MatchesRepository.requestMatchesPage(
    collectionName: String,
    pageSize: Int,
    pageIndex: Int,
    forceRefresh: Boolean,
) = matchesDao.getMatchesPage(collectionName, pageSize, pageIndex)
