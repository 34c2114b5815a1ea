/*
 * TextUnits value naming the selection to drop by its string id, whereas AddSelection carries a
 * whole BetSelection. equals and hashCode depend on selectionId alone.
 */
package app.obnetro;

import app.match.sync.UiHelpers;

import app.collections.TextUnits;

import app.util.compat.AppUtilsKt;

public final class RemoveSelection extends TextUnits {
    public final String selectionId;

    public RemoveSelection(String str) {
        // The id is passed to checkParameterNotNull under the name "selectionId" before it is
        // stored.
        AppUtilsKt.checkParameterNotNull(str, "selectionId");
        this.selectionId = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveSelection)) {
            return false;
        }
        return AppUtilsKt.equalsNullSafe(this.selectionId, ((RemoveSelection) obj).selectionId);
    }

    public int hashCode() {
        return this.selectionId.hashCode();
    }

    public String toString() {
        // Builds "RemoveSelection(selectionId=…)" via UiHelpers.appendTwo.
        return UiHelpers.appendTwo(new StringBuilder("RemoveSelection(selectionId="), this.selectionId, ")");
    }
}
