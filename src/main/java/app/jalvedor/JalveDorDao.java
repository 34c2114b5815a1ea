package app.jalvedor;

import app.common.ClickHandler;
import app.factory.d0_2;

public final class JalveDorDao implements EmitContinuation {
    public final d0_2 database;

    public final ClickHandler clearHandler;

    public final JalveDorSelectionStatement deleteByIdStatement;

    public final JalveDorSelectionStatement deleteAllStatement;

    public JalveDorDao(d0_2 roomDatabase) {
        this.database = roomDatabase;
        // 8 is passed to ClickHandler as given.
        this.clearHandler = new ClickHandler(this, roomDatabase, 8);
        this.deleteByIdStatement = new JalveDorSelectionStatement(roomDatabase, 0);
        // created but not kept
        new JalveDorSelectionStatement(roomDatabase, 1);
        // Kind 2 yields the unconditional DELETE FROM jalvedor_selections, which TransactionTask
        // kind 0 runs.
        this.deleteAllStatement = new JalveDorSelectionStatement(roomDatabase, 2);
    }
}
