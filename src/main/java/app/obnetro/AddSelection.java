/*
 * Immutable value holding one BetSelection, a TextUnits subtype like RemoveSelection and
 * MoveToRecyclerBin. Equality is decided by equalsNullSafe on the two selections, and hashCode
 * reuses the selection's hash so that equal instances hash alike.
 */
package app.obnetro;

import app.collections.TextUnits;

import app.util.compat.AppUtilsKt;

import com.misavo.tips.domain.model.BetSelection;

public final class AddSelection extends TextUnits {
    public final BetSelection selection;

    public AddSelection(BetSelection betSelection) {
        // The argument goes through checkParameterNotNull under the name "selection" before it is
        // stored.
        AppUtilsKt.checkParameterNotNull(betSelection, "selection");
        this.selection = betSelection;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddSelection)) {
            return false;
        }
        return AppUtilsKt.equalsNullSafe(this.selection, ((AddSelection) obj).selection);
    }

    public int hashCode() {
        return this.selection.hashCode();
    }

    public String toString() {
        return "AddSelection(selection=" + this.selection + ")";
    }
}
