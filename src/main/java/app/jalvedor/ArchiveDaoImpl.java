/*
 * Reads and writes archive_matches rows for the ArchiveDao suspend calls. loadMatches binds the
 * date bound into a query, runs it outside a transaction through ComposeModifierUtils.Y0, and maps
 * each cursor row into an ArchiveEntity in result order. The cursor and query are let go in a
 * finally. insertAll hands the whole list to the shared ClickHandler between database.c() and
 * database.k(), so every row of one call goes in under the same bracket.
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

import com.misavo.tips.data.entities.ArchiveEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of the archive DAO (archive_matches), built by
 * AppDatabase_Impl.archiveDao().
 */
public final class ArchiveDaoImpl implements ArchiveDao {
    public final d0_2 database;
    /**
     * Kind 13 tells this instance apart from the other DAOs' ClickHandler instances, which use 12,
     * 11 and 9.
     */
    public final ClickHandler insertAdapter;

    public ArchiveDaoImpl(d0_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new ClickHandler(this, roomDatabase, 13);
    }

    @Override
    public Object loadMatches(String dateLimit, Continuation<? super List<ArchiveEntity>> continuation) {
        // The argument count 1 matches the single ? in the SQL.
        i0 query = i0.a(1, "SELECT * FROM archive_matches WHERE matchdate <= ? ORDER BY matchdate DESC");
        query.bindString(1, dateLimit);
        // false means the read runs without a transaction. The cancellation signal goes to
        // CoroutinesRoom, while Y0 itself queries with none.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), () -> {
            Cursor c = ComposeModifierUtils.Y0(database, query);
            try {
                // Column indexes are found by name once, before the loop, so the order of the
                // table's columns does not matter to the mapping below.
                int id = TextUnits.W("id", c);
                int collectionPath = TextUnits.W("collectionPath", c);
                int competition = TextUnits.W("competition", c);
                int country = TextUnits.W("country", c);
                int matchdate = TextUnits.W("matchdate", c);
                int kickofftime = TextUnits.W("kickofftime", c);
                int homePosition = TextUnits.W("hometeamleagueposition", c);
                int awayPosition = TextUnits.W("awayteamleagueposition", c);
                int homeForm = TextUnits.W("homeoverallfulltimeform", c);
                int awayForm = TextUnits.W("awayoverallfulltimeform", c);
                int consistency = TextUnits.W("matchoverallconsistencyscore", c);
                int finaltip = TextUnits.W("finaltip", c);
                int tipodd = TextUnits.W("tipodd", c);
                int result = TextUnits.W("fulltime1x2result", c);
                int statehdiff = TextUnits.W("statehdiff", c);
                int stateddiff = TextUnits.W("stateddiff", c);
                int stateadiff = TextUnits.W("stateadiff", c);
                int rst = TextUnits.W("rst", c);
                int book = TextUnits.W("book", c);
                int fire = TextUnits.W("fire", c);
                // Capacity is the row count, so an empty result gives an empty list, never null.
                ArrayList<ArchiveEntity> rows = new ArrayList<>(c.getCount());
                while (c.moveToNext()) {
                    // Only tipodd, rst, book and fire are checked with isNull and passed on as
                    // null when NULL. tipodd is read as a Double and every other column as text.
                    rows.add(new ArchiveEntity(c.getString(id), c.getString(collectionPath), c.getString(competition),
                            c.getString(country), c.getString(matchdate), c.getString(kickofftime),
                            c.getString(homePosition), c.getString(awayPosition), c.getString(homeForm),
                            c.getString(awayForm), c.getString(consistency), c.getString(finaltip),
                            c.isNull(tipodd) ? null : c.getDouble(tipodd), c.getString(result),
                            c.getString(statehdiff), c.getString(stateddiff), c.getString(stateadiff),
                            c.isNull(rst) ? null : c.getString(rst), c.isNull(book) ? null : c.getString(book),
                            c.isNull(fire) ? null : c.getString(fire)));
                }
                return rows;
            } finally {
                // Both steps sit in finally, so they run when the mapping throws as well as on
                // return. The cursor is closed before the query is released.
                c.close();
                query.release();
            }
        }, continuation);
    }

    @Override
    public Object insertAll(List<ArchiveEntity> items, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            // p() is reached only if insert returns, while k() runs in finally on every path, so a
            // throwing insert still reaches it.
            database.c();
            try {
                insertAdapter.insert(items);
                database.p();
                return Unit.INSTANCE;
            } finally {
                database.k();
            }
        }, continuation);
    }
}
