package app.jalvedor;

import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;

import app.common.ToggleHandler;
import app.factory.d0_2;
import app.factory.i0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AuthMatchDao implements AuthMatchesDao {

    public final d0_2 database;
    public final AuthMatchInsertAdapter authMatchInsertAdapter;

    public final ErrorEffect statementC;

    public final ErrorEffect statementD;

    public final ErrorEffect statementE;

    public final ErrorEffect statementF;

    public final ErrorEffect statementG;

    public final ErrorEffect statementH;

    public final ErrorEffect statementJ;

    public AuthMatchDao(d0_2 roomDatabase) {
        this.database = roomDatabase;
        // Only the adapter built with 0, using INSERT OR REPLACE, is kept as a field.
        this.authMatchInsertAdapter = new AuthMatchInsertAdapter(roomDatabase, 0);
        // created but not kept
        new AuthMatchInsertAdapter(roomDatabase, 1);
        new ToggleHandler(this, roomDatabase, 1);
        this.statementC = new ErrorEffect(roomDatabase, 2);
        this.statementD = new ErrorEffect(roomDatabase, 3);
        this.statementE = new ErrorEffect(roomDatabase, 4);
        this.statementF = new ErrorEffect(roomDatabase, 5);
        // JalveDorInsertTask binds seven parameters into statementG, so the statement built with 6
        // must take exactly seven.
        this.statementG = new ErrorEffect(roomDatabase, 6);
        this.statementH = new ErrorEffect(roomDatabase, 7);
        // created but not kept
        new ErrorEffect(roomDatabase, 0);
        this.statementJ = new ErrorEffect(roomDatabase, 1);
    }

    // The DAO methods, as Room generates them: writes run in a transaction on the transaction
    // executor, reads on the query executor.

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, this::runDeleteAll, continuation);
    }

    @Override
    public Object clearAllAuthMatches(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, this::runDeleteAll, continuation);
    }

    @Override
    public Object countMatches(String collectionDate, Continuation<? super Integer> continuation) {
        i0 query = i0.a(1, "SELECT COUNT(*) FROM auth_matches WHERE collectionDate = ?");
        query.bindString(1, collectionDate);
        // Type 4 reads the count from column 0 and releases the query.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(),
                new MatchQueryTask(this, query, 4), (Continuation) continuation);
    }

    // statementC (kind 2) is the unconditional DELETE FROM auth_matches.
    private Unit runDeleteAll() {
        z4.g_2 statement = statementC.c();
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
            statementC.g(statement);
        }
    }
}
