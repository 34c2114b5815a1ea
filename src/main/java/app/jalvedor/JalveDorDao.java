/*
 * Reads and writes the jalvedor_selections table through suspend methods that hand their work to
 * CoroutinesRoom. Reads build a query object and pass it to a JalveDorQueryTask, whose kind
 * decides the result shape and when the query is released. observeAll wraps the same select in a
 * Flow keyed on the table name. Writes call c on database, do the work, then call p, with k in a
 * finally.
 */
package app.jalvedor;

import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;

import app.common.ClickHandler;
import app.factory.d0_2;
import app.factory.i0;

import com.misavo.tips.data.entities.JalveDorSelectionEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class JalveDorDao implements JalveDorSelectionDao {
    public final d0_2 database;

    public final ClickHandler clearHandler;

    public final JalveDorSelectionStatement deleteByIdStatement;

    public final JalveDorSelectionStatement deleteAllStatement;

    public JalveDorDao(d0_2 roomDatabase) {
        this.database = roomDatabase;
        // clearHandler is the object that insert() passes each entity to, inside the write
        // sequence.
        this.clearHandler = new ClickHandler(this, roomDatabase, 8);
        this.deleteByIdStatement = new JalveDorSelectionStatement(roomDatabase, 0);
        // created but not kept
        new JalveDorSelectionStatement(roomDatabase, 1);
        // Kind 2 yields the unconditional DELETE FROM jalvedor_selections, which TransactionTask
        // kind 0 runs.
        this.deleteAllStatement = new JalveDorSelectionStatement(roomDatabase, 2);
    }

    // The DAO methods, as Room generates them: writes run in a transaction on the transaction
    // executor, reads on the query executor.

    @Override
    public Flow<List<JalveDorSelectionEntity>> observeAll() {
        // Kind 2 keeps the query for every re-run of the flow and releases it on finalize.
        i0 query = i0.a(0, "SELECT * FROM jalvedor_selections");
        // Listing jalvedor_selections makes the flow run the task again whenever that table is
        // invalidated, so insert, deleteById and clearAll each lead to a fresh list.
        return (Flow) CoroutinesRoom.createFlow(database, false, new String[]{"jalvedor_selections"},
                new JalveDorQueryTask(this, query, 2));
    }

    @Override
    public Object getAllSelections(Continuation<? super List<JalveDorSelectionEntity>> continuation) {
        // Kind 1 builds the list and releases the query after one read.
        i0 query = i0.a(0, "SELECT * FROM jalvedor_selections");
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(),
                new JalveDorQueryTask(this, query, 1), (Continuation) continuation);
    }

    @Override
    public Object countSelections(Continuation<? super Integer> continuation) {
        // Kind 0 returns column 0 of the first row, or 0 if there is no row.
        i0 query = i0.a(0, "SELECT COUNT(*) FROM jalvedor_selections");
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(),
                new JalveDorQueryTask(this, query, 0), (Continuation) continuation);
    }

    @Override
    public Object insert(JalveDorSelectionEntity entity, Continuation<? super Unit> continuation) {
        // p runs only when insert returns normally. If insert throws, p is skipped and k still
        // runs from the finally.
        return CoroutinesRoom.execute(database, true, () -> {
            database.c();
            try {
                clearHandler.insert(entity);
                database.p();
                return Unit.INSTANCE;
            } finally {
                database.k();
            }
        }, continuation);
    }

    @Override
    public Object deleteById(String id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, () -> {
            z4.g_2 statement = deleteByIdStatement.c();
            // The id fills slot 1, the single placeholder in kind 0's DELETE ... WHERE id = ?.
            statement.k(1, id);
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
                // g hands the statement back after k, whether the delete succeeded or threw.
                deleteByIdStatement.g(statement);
            }
        }, continuation);
    }

    @Override
    public Object clearAll(Continuation<? super Unit> continuation) {
        // TransactionTask kind 0 runs deleteAllStatement.
        return CoroutinesRoom.execute(database, true, new TransactionTask(this, 0), (Continuation) continuation);
    }
}
