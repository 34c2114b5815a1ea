/*
 * Stateless TextUnits singleton used through INSTANCE. Every GenerateBookingCode is equal to every
 * other, and hashCode is a fixed constant consistent with that.
 */
package app.obnetro;

import app.collections.TextUnits;

public final class GenerateBookingCode extends TextUnits {
    public static final GenerateBookingCode INSTANCE = new GenerateBookingCode();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof GenerateBookingCode;
    }

    public int hashCode() {
        return 1782917257;
    }

    public String toString() {
        return "GenerateBookingCode";
    }
}
