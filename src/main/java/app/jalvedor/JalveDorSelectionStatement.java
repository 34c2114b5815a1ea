/*
 * Supplies SQL for jalvedor_selections by kind: 0 deletes the row with a given id, 1 sets stake
 * for an id, and any other value deletes every row. JalveDorDao keeps kinds 0 and 2.
 */
package app.jalvedor;

import j.d_2;
import app.factory.d0_2;

public final class JalveDorSelectionStatement extends d_2 {
    public final int kind;

    public JalveDorSelectionStatement(d0_2 roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;

    }

    @Override
    public final String e() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM jalvedor_selections WHERE id = ?";
            case 1:
                return "UPDATE jalvedor_selections SET stake = ? WHERE id = ?";
            default:
                return "DELETE FROM jalvedor_selections";
        }
    }
}
