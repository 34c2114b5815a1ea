/*
 * A JalveDorEvent carrying the placed bet's id as a string. equals compares betId through
 * equalsNullSafe, hashCode is the id's own hash, and toString builds "BetPlaced(betId=…)" with
 * UiHelpers.appendTwo.
 */
package app.obnetro;

import app.match.sync.UiHelpers;

import app.util.compat.AppUtilsKt;

public final class BetPlaced extends JalveDorEvent {
    public final String betId;

    public BetPlaced(String str) {
        // The id goes through checkParameterNotNull before it is kept.
        AppUtilsKt.checkParameterNotNull(str, "betId");
        this.betId = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BetPlaced)) {
            return false;
        }
        return AppUtilsKt.equalsNullSafe(this.betId, ((BetPlaced) obj).betId);
    }

    public int hashCode() {
        return this.betId.hashCode();
    }

    public String toString() {
        return UiHelpers.appendTwo(new StringBuilder("BetPlaced(betId="), this.betId, ")");
    }
}
