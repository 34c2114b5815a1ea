/*
 * Runs each favourite query through CoroutinesRoom.execute: the existence check as a
 * non-transactional read with a cancellation signal, and the insert and both deletes as
 * transactional writes. The constructor builds one insert helper and two statement holders, whose
 * e() gives their SQL. All of them work over the same database object, and later calls reuse them.
 * Each read binds a fresh query and frees it once the cursor is closed.
 */
package app.leaderboard;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;

import app.common.ClickHandler;
import app.compose.ComposeModifierUtils;
import app.factory.d0_2;
import app.factory.i0;
import app.jalvedor.TransactionTask;

import j.d_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of the favourites DAO (favorite_matches), built by
 * AppDatabase_Impl.marketDao().
 */
public final class FavoriteMatchDaoImpl implements FavoriteMatchDao {
    public final d0_2 database;
    public final ClickHandler insertAdapter;
    public final d_2 deleteStatement;
    /** The unconditional delete that TransactionTask's default kind runs. */
    public final d_2 statement;

    public FavoriteMatchDaoImpl(d0_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new ClickHandler(this, roomDatabase, 10);
        this.deleteStatement = new d_2(roomDatabase) {
            @Override
            public String e() {
                return "DELETE FROM favorite_matches WHERE matchId = ?";
            }
        };
        this.statement = new d_2(roomDatabase) {
            @Override
            public String e() {
                return "DELETE FROM favorite_matches";
            }
        };
    }

    @Override
    public Object exists(String matchId, Continuation<? super Boolean> continuation) {
        // One bind argument, filled at position 1 to match the single placeholder.
        i0 query = i0.a(1, "SELECT EXISTS(SELECT 1 FROM favorite_matches WHERE matchId = ?)");
        query.bindString(1, matchId);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), () -> {
            Cursor c = ComposeModifierUtils.Y0(database, query);
            try {
                // EXISTS yields one row whose first column is 1 or 0; an empty cursor still
                // answers false rather than throwing.
                return c.moveToFirst() && c.getInt(0) != 0;
            } finally {
                c.close();
                query.release();
            }
        }, continuation);
    }

    @Override
    public Object insertFavorite(FavoriteMatchEntity entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            // c() runs before the insert and k() runs in finally, so k() is reached even when
            // insert throws, while p() is reached only after the insert succeeds.
            database.c();
            try {
                insertAdapter.insert(entity);
                database.p();
                return Unit.INSTANCE;
            } finally {
                database.k();
            }
        }, continuation);
    }

    @Override
    public Object deleteFavorite(String matchId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            // The statement comes from deleteStatement and goes back through g() in the outer
            // finally, after the database calls finish or fail.
            z4.g_2 statement = deleteStatement.c();
            statement.k(1, matchId);
            try {
                database.c();
                try {
                    statement.o();
                    database.p();
                    return Unit.INSTANCE;
                } finally {
                    database.k();
                }
            } finally {
                deleteStatement.g(statement);
            }
        }, continuation);
    }

    @Override
    public Object clearAllFavorites(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new TransactionTask(this, 2), (Continuation) continuation);
    }
}
