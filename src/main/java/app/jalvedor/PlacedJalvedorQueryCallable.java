/*
 * Maps placed_betslips cursor rows into PlacedJalvedorEntity objects for PlacedJalvedorDaoImpl's
 * reads. call runs the query through ComposeModifierUtils.Y0 without cancellation, finds each
 * column once by name, and decodes the selections column from JSON.
 */
package app.jalvedor;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.collections.TextUnits;
import app.compose.ComposeModifierUtils;
import app.factory.i0;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misavo.tips.data.entities.PlacedBetSelectionEntity;
import com.misavo.tips.data.entities.PlacedJalvedorEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads placed_betslips rows. Kind 3 serves a flow: it keeps its query for every re-run and
 * releases it on finalize; any other kind releases the query after its one read.
 */
public final class PlacedJalvedorQueryCallable implements Callable<List<PlacedJalvedorEntity>> {
    /**
     * A single Gson serves every instance, and Gson instances may be shared across threads.
     */
    private static final Gson GSON = new Gson();
    private static final Type SELECTIONS = new TypeToken<List<PlacedBetSelectionEntity>>() {
    }.getType();

    public final PlacedJalvedorDaoImpl dao;
    public final SupportSQLiteQuery query;
    public final int kind;

    public PlacedJalvedorQueryCallable(PlacedJalvedorDaoImpl dao, SupportSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public List<PlacedJalvedorEntity> call() {
        Cursor cursor = ComposeModifierUtils.Y0(dao.db, query);
        try {
            int idColumn = TextUnits.W("jalvedorId", cursor);
            int selectionsColumn = TextUnits.W("selections", cursor);
            int totalOddsColumn = TextUnits.W("totalOdds", cursor);
            int totalStakeColumn = TextUnits.W("totalStake", cursor);
            int winningsColumn = TextUnits.W("potentialWinnings", cursor);
            int placedAtColumn = TextUnits.W("placedAt", cursor);
            int statusColumn = TextUnits.W("status", cursor);
            int checkedAtColumn = TextUnits.W("checkedAt", cursor);
            // Capacity is the cursor's row count, so no rows gives an empty list.
            ArrayList<PlacedJalvedorEntity> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Selections are stored as JSON text. A NULL column reaches fromJson as null and
                // gives null selections.
                List<PlacedBetSelectionEntity> selections = GSON.fromJson(cursor.getString(selectionsColumn), SELECTIONS);
                rows.add(new PlacedJalvedorEntity(cursor.getString(idColumn), selections,
                        cursor.getDouble(totalOddsColumn), cursor.getDouble(totalStakeColumn),
                        cursor.getDouble(winningsColumn), cursor.getLong(placedAtColumn),
                        cursor.getString(statusColumn), cursor.getLong(checkedAtColumn)));
            }
            return rows;
        } finally {
            cursor.close();
            // getPendingBetslips and getAllBetslips pass kind 0, so their query is released here
            // after its single read.
            if (kind != 3) {
                release();
            }
        }
    }

    private void release() {
        // Only i0 and RoomSQLiteQuery instances are released; any other SupportSQLiteQuery is left
        // as is.
        if (query instanceof i0) {
            ((i0) query).release();
        } else if (query instanceof RoomSQLiteQuery) {
            ((RoomSQLiteQuery) query).release();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        // finalize runs on garbage collection at no fixed time, so a kind 3 query stays held until
        // then.
        if (kind == 3) {
            release();
        }
        super.finalize();
    }
}
