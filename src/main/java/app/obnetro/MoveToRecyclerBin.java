/*
 * TextUnits value wrapping the BetSelection to be moved aside, a sibling of
 * RestoreSelectionFromBin, which carries a selection back. equals compares the wrapped selections
 * through equalsNullSafe, and hashCode reuses the selection's hash.
 */
package app.obnetro;

import app.collections.TextUnits;

import app.util.compat.AppUtilsKt;

import com.misavo.tips.domain.model.BetSelection;

public final class MoveToRecyclerBin extends TextUnits {
    public final BetSelection selection;

    public MoveToRecyclerBin(BetSelection betSelection) {
        // The selection goes through checkParameterNotNull as "selection" before it is stored.
        AppUtilsKt.checkParameterNotNull(betSelection, "selection");
        this.selection = betSelection;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveToRecyclerBin)) {
            return false;
        }
        return AppUtilsKt.equalsNullSafe(this.selection, ((MoveToRecyclerBin) obj).selection);
    }

    public int hashCode() {
        return this.selection.hashCode();
    }

    public String toString() {
        return "MoveToRecyclerBin(selection=" + this.selection + ")";
    }
}
