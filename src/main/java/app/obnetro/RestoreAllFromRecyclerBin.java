/*
 * Stateless TextUnits singleton used through INSTANCE, with no selection attached, unlike
 * RestoreSelectionFromBin. Every instance equals every other and returns one fixed hash.
 */
package app.obnetro;

import app.collections.TextUnits;

public final class RestoreAllFromRecyclerBin extends TextUnits {
    public static final RestoreAllFromRecyclerBin INSTANCE = new RestoreAllFromRecyclerBin();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RestoreAllFromRecyclerBin;
    }

    public int hashCode() {
        return -917658909;
    }

    public String toString() {
        return "RestoreAllFromRecyclerBin";
    }
}
