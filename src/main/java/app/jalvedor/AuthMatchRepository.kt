/*
 * Stores and reads match rows in the auth_matches table, converting MatchEntity to AuthMatchEntity
 * on the way in and back on the way out. Writes go through insertMatches, which wraps the insert
 * in a transaction block and either runs it in a transaction context that is already present or
 * submits it to the database's transaction executor. Reads build a query whose first argument
 * equals its placeholder count and bind values by 1-based position. Each read either runs once
 * through h0.O or becomes a Flow over auth_matches.
 */
package app.jalvedor

import dbcalls.DbCalls as h0
import android.os.CancellationSignal
import app.factory.i0 as RoomSQLiteQuery
import app.jalvedor.AuthMatchDao as AuthMatchesDaoImpl
import app.jalvedor.MatchQueryTask as AuthMatchesQueryCallable
import com.misavo.tips.data.entities.AuthMatchEntity
import com.misavo.tips.data.entities.MatchEntity
import com.misavo.tips.data.entities.toAuthMatchEntity
import com.misavo.tips.data.entities.toMatchEntity
import flows.BetHistoryChangesFlow
import j.g_2
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import app.factory.e_2
import app.factory.f0_2
import app.factory.l0_2
import java.util.ArrayList
import java.util.concurrent.RejectedExecutionException

/**
 * Every method casts authMatchesDao to AuthMatchesDaoImpl (AuthMatchDao), so any other AuthMatchesDao
 * implementation fails with ClassCastException.
 */
class AuthMatchRepository @Inject constructor(
    val authMatchesDao: AuthMatchesDao,
) {
    /**
     * Every element is converted before any transaction work starts, and an empty list still
     * builds and runs the transaction block.
     */
    suspend fun insertMatches(matches: ArrayList<MatchEntity>) {
        val entities = matches.map { it.toAuthMatchEntity() }
        val daoImpl = authMatchesDao as AuthMatchesDaoImpl
        val insertBlock = AuthMatchesInsertBlock(daoImpl, entities)
        val database = daoImpl.database
        val transactionBlock = f0_2(database, insertBlock, null)
        // If the current coroutine context holds an element under l0_2.c, its a value becomes the
        // context for the block, so the block runs there instead of being scheduled as a new
        // executor task.
        val transactionDispatcher = coroutineContext[l0_2.c]?.a
        if (transactionDispatcher != null) {
            withContext(transactionDispatcher, transactionBlock)
        } else {
            // No transaction running yet: hand the block to the database's transaction executor
            val context = coroutineContext
            // The coroutine stays suspended until its continuation is resumed or cancelled; the
            // executor task is given the caller's context, the continuation, the database and the
            // block.
            suspendCancellableCoroutine<Any?> { continuation ->
                try {
                    database.internalTransactionExecutor.execute(
                        g_2(context, continuation, database, transactionBlock)
                    )
                } catch (e: RejectedExecutionException) {
                    // A rejected task means the executor refused the work. The coroutine is then
                    // cancelled with an IllegalStateException that keeps the rejection as its
                    // cause, rather than letting the exception escape from execute.
                    continuation.cancel(
                        IllegalStateException(
                            "Unable to acquire a thread to perform the database transaction.",
                            e
                        )
                    )
                }
            }
        }
    }



    /**
     * The flow is tied to the auth_matches table and wrapped in BetHistoryChangesFlow. It passes 0
     * as the callable's third argument, while getMatchesByCollectionDate passes 1 for the same
     * SQL.
     */
    fun getMatchesFlow(collectionDate: String): BetHistoryChangesFlow = with(authMatchesDao as AuthMatchesDaoImpl) {
        val _status = RoomSQLiteQuery.a(1, "SELECT * FROM auth_matches WHERE collectionDate = ?")
        _status.bindString(1, collectionDate)
        val tables = arrayOf("auth_matches")
        val callable = AuthMatchesQueryCallable(this, _status, 0)
        BetHistoryChangesFlow(
            flow(e_2(false, database, tables, callable, null)),
            3
        )
    }

    /** The match with [matchId] as Room holds it, again on each change of auth_matches; null while absent. */
    fun matchFlow(matchId: String): Flow<MatchEntity?> = with(authMatchesDao as AuthMatchesDaoImpl) {
        // This uses the same SQL and the same third argument, 2, as getMatchById. Each emitted
        // value is cast to AuthMatchEntity? and then converted.
        val _status = RoomSQLiteQuery.a(1, "SELECT * FROM auth_matches WHERE id = ? LIMIT 1")
        _status.bindString(1, matchId)
        flow(e_2(false, database, arrayOf("auth_matches"), AuthMatchesQueryCallable(this, _status, 2), null))
            .map { (it as AuthMatchEntity?)?.toMatchEntity() }
    }

    suspend fun getAllMatches(): List<MatchEntity> = with(authMatchesDao as AuthMatchesDaoImpl) {
        // The query has no placeholders, so the count is 0 and nothing is bound.
        val _status = RoomSQLiteQuery.a(0, "SELECT * FROM auth_matches")
        (h0.O(database, CancellationSignal(), AuthMatchesQueryCallable(this, _status, 9))
                as Iterable<AuthMatchEntity>).map { it.toMatchEntity() }
    }

    suspend fun getMatchById(matchId: String): MatchEntity? = with(authMatchesDao as AuthMatchesDaoImpl) {
        val _status = RoomSQLiteQuery.a(1, "SELECT * FROM auth_matches WHERE id = ? LIMIT 1")
        _status.bindString(1, matchId)
        (h0.O(database, CancellationSignal(), AuthMatchesQueryCallable(this, _status, 2))
                as AuthMatchEntity?)?.toMatchEntity()
    }

    /**
     * Example: a limit of 3 returns the three rows for that date with the latest matchDate, with
     * ties broken by the latest kickoffTime.
     */
    suspend fun getLatestMatches(limit: Int, collectionDate: String): List<MatchEntity> =
        with(authMatchesDao as AuthMatchesDaoImpl) {
            val _status =
                RoomSQLiteQuery.a(2, "SELECT * FROM auth_matches WHERE collectionDate = ? ORDER BY matchDate DESC, kickoffTime DESC LIMIT ?")
            _status.bindString(1, collectionDate)
            _status.G(2, limit)
            (h0.O(database, CancellationSignal(), AuthMatchesQueryCallable(this, _status, 7))
                    as Iterable<AuthMatchEntity>).map { it.toMatchEntity() }
        }

    suspend fun getCollectionDates(): List<String?> = with(authMatchesDao as AuthMatchesDaoImpl) {
        // GROUP BY gives each distinct collectionDate once, and DESC orders those values as text.
        val _status = RoomSQLiteQuery.a(0, "SELECT collectionDate FROM auth_matches GROUP BY collectionDate ORDER BY collectionDate DESC")
        h0.O(database, CancellationSignal(), AuthMatchesQueryCallable(this, _status, 5)) as List<String?>
    }

    /**
     * COUNT(*) gives 0 for a date with no rows; the result is cast to Number and then narrowed
     * with toInt.
     */
    suspend fun countMatchesByDate(collectionDate: String): Int = with(authMatchesDao as AuthMatchesDaoImpl) {
        val _status = RoomSQLiteQuery.a(1, "SELECT COUNT(*) FROM auth_matches WHERE collectionDate = ?")
        _status.bindString(1, collectionDate)
        (h0.O(database, CancellationSignal(), AuthMatchesQueryCallable(this, _status, 4)) as Number).toInt()
    }

    /**
     * Example: limitVal 20 with offset 40 returns rows 41 to 60, ordered by ascending matchDate
     * and then kickoffTime.
     */
    suspend fun getMatchesPage(collectionDate: String, limitVal: Int, offset: Int): List<MatchEntity> =
        with(authMatchesDao as AuthMatchesDaoImpl) {
            val _status =
                RoomSQLiteQuery.a(3, "SELECT * FROM auth_matches WHERE collectionDate = ? ORDER BY matchDate ASC, kickoffTime ASC LIMIT ? OFFSET ?")
            _status.bindString(1, collectionDate)
            _status.G(2, limitVal)
            _status.G(3, offset)
            (h0.O(database, CancellationSignal(), AuthMatchesQueryCallable(this, _status, 6))
                    as Iterable<AuthMatchEntity>).map { it.toMatchEntity() }
        }

    /**
     * Without ORDER BY, the rows come back in whatever order SQLite returns them.
     */
    suspend fun getMatchesByCollectionDate(collectionDate: String): List<MatchEntity> =
        with(authMatchesDao as AuthMatchesDaoImpl) {
            val _status = RoomSQLiteQuery.a(1, "SELECT * FROM auth_matches WHERE collectionDate = ?")
            _status.bindString(1, collectionDate)
            (h0.O(database, CancellationSignal(), AuthMatchesQueryCallable(this, _status, 1))
                    as Iterable<AuthMatchEntity>).map { it.toMatchEntity() }
        }
}
