/*
 * TextUnits type with no fields and no INSTANCE. Every instance equals every other, and the hash
 * is always Boolean.hashCode(false), which is 1237.
 */
package app.obnetro;

import app.collections.TextUnits;

public final class ShowRecyclerBinConflictDialog extends TextUnits {
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ShowRecyclerBinConflictDialog) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Boolean.hashCode(false);
    }

    public String toString() {
        // The text is fixed and reports show=false for every instance, since there is no field to
        // read.
        return "ShowRecyclerBinConflictDialog(show=false)";
    }
}
