/*
 * Data-free TextUnits singleton used through INSTANCE. Any two PlaceBet objects are equal and
 * return the same constant hash.
 */
package app.obnetro;

import app.collections.TextUnits;

public final class PlaceBet extends TextUnits {
    public static final PlaceBet INSTANCE = new PlaceBet();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PlaceBet;
    }

    public int hashCode() {
        return 569742770;
    }

    public String toString() {
        return "PlaceBet";
    }
}
