/*
 * TextUnits value carrying the whole BetSelection to bring back from the recycler bin, rather than
 * an id as PermanentlyDeleteFromBin uses. Equality goes through equalsNullSafe on the selection,
 * and the hash is the selection's own.
 */
package app.obnetro;

import app.collections.TextUnits;

import app.util.compat.AppUtilsKt;

import com.misavo.tips.domain.model.BetSelection;

public final class RestoreSelectionFromBin extends TextUnits {
    public final BetSelection selection;

    public RestoreSelectionFromBin(BetSelection betSelection) {
        // The selection is passed to checkParameterNotNull as "selection" before it is stored.
        AppUtilsKt.checkParameterNotNull(betSelection, "selection");
        this.selection = betSelection;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestoreSelectionFromBin)) {
            return false;
        }
        return AppUtilsKt.equalsNullSafe(this.selection, ((RestoreSelectionFromBin) obj).selection);
    }

    public int hashCode() {
        return this.selection.hashCode();
    }

    public String toString() {
        return "RestoreSelectionFromBin(selection=" + this.selection + ")";
    }
}
