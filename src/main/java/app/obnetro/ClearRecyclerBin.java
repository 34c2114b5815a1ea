/*
 * Stateless TextUnits singleton used through INSTANCE. Any two ClearRecyclerBin objects compare
 * equal, and each returns the same fixed hash constant.
 */
package app.obnetro;

import app.collections.TextUnits;

public final class ClearRecyclerBin extends TextUnits {
    public static final ClearRecyclerBin INSTANCE = new ClearRecyclerBin();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ClearRecyclerBin;
    }

    public int hashCode() {
        return -1518703773;
    }

    public String toString() {
        return "ClearRecyclerBin";
    }
}
