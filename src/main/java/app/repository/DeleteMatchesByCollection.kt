package app.repository

import app.jalvedor.AuthMatchDao

/**
 * Deletes the matches of one collection from auth_matches and drops the repository's in-memory
 * cache, so a later read cannot serve that collection's rows.
 */
class DeleteMatchesByCollection(
    private val repository: MatchesRepository,
    private val collection: String
) {
    fun run() {
        val dao = repository.matchesDao.authMatchesDao as AuthMatchDao
        dao.database.openHelper.writableDatabase
            .execSQL("DELETE FROM auth_matches WHERE collectionDate = ?", arrayOf<Any?>(collection))
        repository.clearCache()
    }
}
