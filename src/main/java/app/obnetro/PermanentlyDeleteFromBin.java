/*
 * TextUnits value naming a recycler-bin entry by its string id rather than by a whole
 * BetSelection, unlike RestoreSelectionFromBin. Equality and hash depend only on selectionId.
 */
package app.obnetro;

import app.match.sync.UiHelpers;

import app.collections.TextUnits;

import app.util.compat.AppUtilsKt;

public final class PermanentlyDeleteFromBin extends TextUnits {
    public final String selectionId;

    public PermanentlyDeleteFromBin(String str) {
        // The id goes through checkParameterNotNull as "selectionId" before it is stored.
        AppUtilsKt.checkParameterNotNull(str, "selectionId");
        this.selectionId = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermanentlyDeleteFromBin)) {
            return false;
        }
        return AppUtilsKt.equalsNullSafe(this.selectionId, ((PermanentlyDeleteFromBin) obj).selectionId);
    }

    public int hashCode() {
        return this.selectionId.hashCode();
    }

    public String toString() {
        // Produces "PermanentlyDeleteFromBin(selectionId=…)" using UiHelpers.appendTwo.
        return UiHelpers.appendTwo(new StringBuilder("PermanentlyDeleteFromBin(selectionId="), this.selectionId, ")");
    }
}
