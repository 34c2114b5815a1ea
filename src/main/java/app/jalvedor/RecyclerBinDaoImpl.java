/*
 * Implements the recycler bin calls. getAll maps every recycler_bin_selections row into a
 * RecyclerBinSelectionEntity, and insertAll writes a list through the shared ClickHandler (kind 9)
 * between database.c() and database.k(). clearAll hands the work to TransactionTask, which is
 * given this DAO. The delete statement is built once in the constructor and kept in a public
 * field.
 */
package app.jalvedor;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;

import app.collections.TextUnits;
import app.common.ClickHandler;
import app.compose.ComposeModifierUtils;
import app.factory.d0_2;
import app.factory.i0;

import com.misavo.tips.data.entities.RecyclerBinSelectionEntity;

import java.util.ArrayList;
import java.util.List;

import j.d_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of the recycler bin DAO (recycler_bin_selections), built by
 * AppDatabase_Impl.settingsDao().
 */
public final class RecyclerBinDaoImpl implements PellaDexRepository {
    public final d0_2 database;
    public final ClickHandler insertAdapter;
    /** The unconditional delete that TransactionTask kind 1 runs. */
    public final d_2 statement;

    public RecyclerBinDaoImpl(d0_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new ClickHandler(this, roomDatabase, 9);
        // An anonymous d_2 whose e() returns the fixed SQL, which takes no arguments.
        this.statement = new d_2(roomDatabase) {
            @Override
            public String e() {
                return "DELETE FROM recycler_bin_selections";
            }
        };
    }

    @Override
    public Object getAll(Continuation<? super List<RecyclerBinSelectionEntity>> continuation) {
        // The argument count is 0, as the SQL has no placeholder. With no ORDER BY, the rows come
        // back in no stated order.
        i0 query = i0.a(0, "SELECT * FROM recycler_bin_selections");
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), () -> {
            Cursor cursor = ComposeModifierUtils.Y0(database, query);
            try {
                // Column indexes are resolved by name once, before the loop reads any row.
                int idColumn = TextUnits.W("id", cursor);
                int matchIdColumn = TextUnits.W("matchId", cursor);
                int matchColumn = TextUnits.W("match", cursor);
                int competitionColumn = TextUnits.W("competition", cursor);
                int countryColumn = TextUnits.W("country", cursor);
                int kickoffTimeColumn = TextUnits.W("kickoffTime", cursor);
                int selectionTypeColumn = TextUnits.W("selectionType", cursor);
                int selectionColumn = TextUnits.W("selection", cursor);
                int oddsColumn = TextUnits.W("odds", cursor);
                int stakeColumn = TextUnits.W("stake", cursor);
                int createdAtColumn = TextUnits.W("createdAt", cursor);
                ArrayList<RecyclerBinSelectionEntity> rows = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // No column is checked with isNull here, unlike the archive read. odds and
                    // stake are read as doubles and createdAt as a long.
                    rows.add(new RecyclerBinSelectionEntity(cursor.getString(idColumn), cursor.getString(matchIdColumn),
                            cursor.getString(matchColumn), cursor.getString(competitionColumn),
                            cursor.getString(countryColumn), cursor.getString(kickoffTimeColumn),
                            cursor.getString(selectionTypeColumn), cursor.getString(selectionColumn),
                            cursor.getDouble(oddsColumn), cursor.getDouble(stakeColumn), cursor.getLong(createdAtColumn)));
                }
                return rows;
            } finally {
                // The cursor is closed before the query is released, both on return and when
                // mapping throws.
                cursor.close();
                query.release();
            }
        }, continuation);
    }

    @Override
    public Object insertAll(List<RecyclerBinSelectionEntity> entities, Continuation<? super Unit> continuation) {
        // true runs the call in a transaction. insert sits between c() and k(), so the whole list
        // is written under one bracket.
        return CoroutinesRoom.execute(database, true, () -> {
            database.c();
            try {
                insertAdapter.insert(entities);
                database.p();
                return Unit.INSTANCE;
            } finally {
                database.k();
            }
        }, continuation);
    }

    @Override
    public Object clearAll(Continuation<? super Unit> continuation) {
        // Unlike insertAll, the work sits in TransactionTask rather than in an inline lambda. The
        // continuation is passed as a raw type.
        return CoroutinesRoom.execute(database, true, new TransactionTask(this, 1), (Continuation) continuation);
    }
}
