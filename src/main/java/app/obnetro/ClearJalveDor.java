/*
 * Stateless TextUnits singleton reached through INSTANCE. Every ClearJalveDor equals every other,
 * so hashCode returns one fixed constant to agree with that.
 */
package app.obnetro;

import app.collections.TextUnits;

public final class ClearJalveDor extends TextUnits {
    public static final ClearJalveDor INSTANCE = new ClearJalveDor();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ClearJalveDor;
    }

    public int hashCode() {
        return -400715252;
    }

    public String toString() {
        return "ClearJalveDor";
    }
}
