/*
 * Implements the placed betslip calls over shared helpers that the constructor makes once. Writes
 * of whole entities go through ClickHandler (kind 11) or ToggleHandler (kind 2) between db.c() and
 * db.k(). The deletes take a statement from a d_2 helper and hand it to run along with their
 * argument. The two reads pass a query to PlacedJalvedorQueryCallable with kind 0, which releases
 * the query after one read.
 */
package app.jalvedor;

import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;

import app.common.ClickHandler;
import app.common.ToggleHandler;
import app.factory.d0_2;
import app.factory.i0;

import com.misavo.tips.data.entities.PlacedJalvedorEntity;

import java.util.List;

import j.d_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of the placed betslips DAO (placed_betslips), built by
 * AppDatabase_Impl.userDao().
 */
public final class PlacedJalvedorDaoImpl implements PlacedJalvedorDao {
    public final d0_2 db;
    public final ClickHandler insertAdapter;
    public final ToggleHandler updateAdapter;
    public final d_2 deleteStatement;
    public final d_2 deleteOlderStatement;
    /** The status update that UpdateJalvedorStatusCallable runs. */
    public final d_2 updateStatusStatement;

    public PlacedJalvedorDaoImpl(d0_2 roomDatabase) {
        this.db = roomDatabase;
        this.insertAdapter = new ClickHandler(this, roomDatabase, 11);
        // In ToggleHandler, kind 2 selects the full-row UPDATE OR ABORT keyed by jalvedorId.
        this.updateAdapter = new ToggleHandler(this, roomDatabase, 2);
        this.deleteStatement = statement(roomDatabase, "DELETE FROM placed_betslips WHERE jalvedorId = ?");
        this.deleteOlderStatement = statement(roomDatabase, "DELETE FROM placed_betslips WHERE placedAt < ?");
        this.updateStatusStatement = statement(roomDatabase,
                "UPDATE placed_betslips SET status = ?, checkedAt = ? WHERE jalvedorId = ?");
    }

    /**
     * Wraps fixed SQL in an anonymous d_2 whose e() returns it, so each statement in the
     * constructor needs only its text.
     */
    private static d_2 statement(d0_2 roomDatabase, String sql) {
        return new d_2(roomDatabase) {
            @Override
            public String e() {
                return sql;
            }
        };
    }

    @Override
    public Object insertJalvedor(PlacedJalvedorEntity jalvedor, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, () -> {
            db.c();
            try {
                insertAdapter.insert(jalvedor);
                db.p();
                return Unit.INSTANCE;
            } finally {
                db.k();
            }
        }, continuation);
    }

    @Override
    public Object updateJalvedor(PlacedJalvedorEntity jalvedor, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, () -> {
            db.c();
            try {
                // handle runs the adapter's UPDATE for this entity, and p() after it is reached
                // only if handle returns.
                updateAdapter.handle(jalvedor);
                db.p();
                return Unit.INSTANCE;
            } finally {
                db.k();
            }
        }, continuation);
    }

    @Override
    public Object deleteJalvedor(String jalvedorId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, () -> {
            z4.g_2 statement = deleteStatement.c();
            // jalvedorId goes with index 1, the only placeholder in deleteStatement's SQL. run
            // then takes over the statement.
            statement.k(1, jalvedorId);
            return run(deleteStatement, statement);
        }, continuation);
    }

    @Override
    public Object deleteBetslipsOlderThan(long timestamp, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, () -> {
            z4.g_2 statement = deleteOlderStatement.c();
            statement.G(1, timestamp);
            return run(deleteOlderStatement, statement);
        }, continuation);
    }

    @Override
    public Object getPendingBetslips(Continuation<? super List<PlacedJalvedorEntity>> continuation) {
        // The 0 is the argument count, since this SQL has no placeholder. status is matched
        // against the exact text PENDING.
        i0 query = i0.a(0, "SELECT * FROM placed_betslips WHERE status = 'PENDING' ORDER BY placedAt DESC");
        return CoroutinesRoom.execute(db, false, DBUtil.createCancellationSignal(),
                new PlacedJalvedorQueryCallable(this, query, 0), continuation);
    }

    @Override
    public Object getAllBetslips(Continuation<? super List<PlacedJalvedorEntity>> continuation) {
        i0 query = i0.a(0, "SELECT * FROM placed_betslips ORDER BY placedAt DESC");
        return CoroutinesRoom.execute(db, false, DBUtil.createCancellationSignal(),
                new PlacedJalvedorQueryCallable(this, query, 0), continuation);
    }

    /** Runs a bound statement in a transaction and hands it back. */
    public Unit run(d_2 shared, z4.g_2 statement) {
        // The outer finally hands the statement back through shared.g even when the inner block
        // throws. It runs after db.k(), so the inner bracket closes first.
        try {
            db.c();
            try {
                statement.o();
                // Reached only when o() returns normally; otherwise k() still runs without it.
                db.p();
                return Unit.INSTANCE;
            } finally {
                db.k();
            }
        } finally {
            shared.g(statement);
        }
    }
}
