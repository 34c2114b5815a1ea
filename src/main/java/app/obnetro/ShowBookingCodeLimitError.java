/*
 * A JalveDorEvent carrying an int limit. Instances are equal when their maxAllowed values match,
 * and the hash is Integer.hashCode, which is the value itself.
 */
package app.obnetro;

import androidx.compose.material3.h2_2;

public final class ShowBookingCodeLimitError extends JalveDorEvent {
    public final int maxAllowed;

    public ShowBookingCodeLimitError(int i) {
        this.maxAllowed = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowBookingCodeLimitError)) {
            return false;
        }
        return this.maxAllowed == ((ShowBookingCodeLimitError) obj).maxAllowed;
    }

    public int hashCode() {
        return Integer.hashCode(this.maxAllowed);
    }

    public String toString() {
        // The builder, the limit and ")" are passed to h2_2.m, whose String result is returned.
        return h2_2.m(new StringBuilder("ShowBookingCodeLimitError(maxAllowed="), this.maxAllowed, ")");
    }
}
