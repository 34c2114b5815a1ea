package app.jalvedor;

import app.factory.d0_2;
import j.d_2;

/**
 * The shared statements of AuthMatchDao, one class for all its kinds. Only kind 2, the
 * unconditional delete, has its SQL in the tree; a kind without SQL fails when first acquired.
 */
public final class ErrorEffect extends d_2 {
    public final int kind;

    public ErrorEffect(d0_2 roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final String e() {
        switch (this.kind) {
            case 2:
                return "DELETE FROM auth_matches";
            default:
                throw new IllegalStateException("auth_matches statement kind " + kind + " has no SQL");
        }
    }
}
