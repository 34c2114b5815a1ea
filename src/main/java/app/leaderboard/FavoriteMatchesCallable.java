/*
 * Runs a favorite_matches query against the DAO's database and maps each row to a
 * FavoriteMatchEntity, in cursor order. The cursor is closed after every read. The kind decides
 * whether the query is freed then or only at finalize, so a kind-0 instance can be called
 * repeatedly.
 */
package app.leaderboard;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.collections.TextUnits;
import app.compose.ComposeModifierUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads favorite_matches rows. Kind 0 serves a flow: it keeps its query for every re-run and
 * releases it on finalize; any other kind releases the query after its one read.
 */
public final class FavoriteMatchesCallable implements Callable<List<FavoriteMatchEntity>> {
    public final FavoriteMatchDaoImpl dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public FavoriteMatchesCallable(FavoriteMatchDaoImpl dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public List<FavoriteMatchEntity> call() {
        Cursor c = ComposeModifierUtils.Y0(dao.database, query);
        try {
            // Looked up once by column name; the results serve as the positions for every row's
            // getString and getLong.
            int matchId = TextUnits.W("matchId", c);
            int addedAt = TextUnits.W("addedAt", c);
            // Presized to the row count; an empty table gives an empty list.
            ArrayList<FavoriteMatchEntity> rows = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                rows.add(new FavoriteMatchEntity(c.getString(matchId), c.getLong(addedAt)));
            }
            return rows;
        } finally {
            c.close();
            if (kind != 0) {
                query.release();
            }
        }
    }

    @Override
    protected void finalize() throws Throwable {
        if (kind == 0) {
            query.release();
        }
        super.finalize();
    }
}
