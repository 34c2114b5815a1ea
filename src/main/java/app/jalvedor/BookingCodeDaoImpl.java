/*
 * Stores and reads booking_codes rows for the BookingCodeDao suspend calls. insert writes through
 * the shared ClickHandler (kind 12) between database.c() and database.k(). getByCode maps at most
 * one row back into a BookingCodeEntity, turning the selections text into a List<BetSelection>
 * with Gson, and getCount reads the single COUNT value. Each read closes its cursor and then
 * releases its query in a finally.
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misavo.tips.data.entities.BookingCodeEntity;
import com.misavo.tips.domain.model.BetSelection;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of the booking codes DAO (booking_codes), built by
 * AppDatabase_Impl.statsDao(). Selections are stored as JSON text.
 */
public final class BookingCodeDaoImpl implements BookingCodeDao {
    public final d0_2 database;
    public final ClickHandler insertAdapter;
    /**
     * Captures the generic List<BetSelection> type, so Gson builds a typed list rather than a list
     * of maps.
     */
    private static final Type SELECTIONS = new TypeToken<List<BetSelection>>() {
    }.getType();
    private final Gson gson = new Gson();

    public BookingCodeDaoImpl(d0_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new ClickHandler(this, roomDatabase, 12);
    }

    @Override
    public Object insert(BookingCodeEntity entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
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
    public Object getByCode(String code, Continuation<? super BookingCodeEntity> continuation) {
        i0 query = i0.a(1, "SELECT * FROM booking_codes WHERE code = ? LIMIT 1");
        query.bindString(1, code);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), () -> {
            Cursor c = ComposeModifierUtils.Y0(database, query);
            try {
                // When no row holds the code, the suspend call returns null to its caller.
                if (!c.moveToFirst()) {
                    return null;
                }
                // Columns are looked up by name within the single-row read. isLoaded is stored as
                // an integer, and any nonzero value, such as 1, becomes true.
                return new BookingCodeEntity(c.getString(TextUnits.W("code", c)), c.getString(TextUnits.W("userId", c)),
                        gson.fromJson(c.getString(TextUnits.W("selections", c)), SELECTIONS),
                        c.getLong(TextUnits.W("createdAt", c)), c.getLong(TextUnits.W("expiresAt", c)),
                        c.getInt(TextUnits.W("isLoaded", c)) != 0, c.getString(TextUnits.W("collection", c)));
            } finally {
                c.close();
                query.release();
            }
        }, continuation);
    }

    @Override
    public Object getCount(long now, Continuation<? super Integer> continuation) {
        i0 query = i0.a(1, "SELECT COUNT(*) FROM booking_codes WHERE expiresAt > ?");
        query.bindLong(1, now);
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), () -> {
            Cursor c = ComposeModifierUtils.Y0(database, query);
            try {
                // COUNT(*) yields one row even when nothing matches, so the 0 fallback covers only
                // an empty cursor. The comparison is strict: a code whose expiresAt equals now is
                // not counted.
                return c.moveToFirst() ? c.getInt(0) : 0;
            } finally {
                c.close();
                query.release();
            }
        }, continuation);
    }
}
