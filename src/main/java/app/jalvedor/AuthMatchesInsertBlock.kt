package app.jalvedor

import com.misavo.tips.data.entities.AuthMatchEntity

/**
 * The body of AuthMatchRepository.insertMatches' transaction: writes every row through the DAO's
 * INSERT OR REPLACE adapter, on the transaction's own thread.
 */
class AuthMatchesInsertBlock(
    private val dao: AuthMatchDao,
    private val entities: List<AuthMatchEntity>,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        dao.authMatchInsertAdapter.insert(entities)
        return Unit
    }
}
