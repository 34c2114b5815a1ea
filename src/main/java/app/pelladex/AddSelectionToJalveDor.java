/*
 * Wraps one BetSelectionCandidate in a ComposeStateUtils subtype whose equality, hash and text
 * form depend only on that candidate, so two instances built from equal candidates compare equal
 * and hash alike.
 */
package app.pelladex;

import app.work.scheduling.ComposeStateUtils;

import java.util.Objects;

public final class AddSelectionToJalveDor extends ComposeStateUtils {

    public final BetSelectionCandidate selection;

    public AddSelectionToJalveDor(BetSelectionCandidate selection) {
        super();
        this.selection = selection;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AddSelectionToJalveDor)) {
            return false;
        } else {
            return Objects.equals(this.selection, ((AddSelectionToJalveDor) o).selection);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only the candidate, matching what equals compares; selection must be non-null for
        // this call.
        return this.selection.hashCode();
    }

    @Override
    public final String toString() {
        return "AddSelectionToJalveDor(selection=" + this.selection + ")";
    }
}
