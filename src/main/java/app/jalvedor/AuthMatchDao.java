package app.jalvedor;

import app.common.ToggleHandler;
import app.factory.d0_2;

public final class AuthMatchDao implements AddBookingCodeEffect {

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
}
