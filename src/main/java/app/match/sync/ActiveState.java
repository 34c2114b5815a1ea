/*
 * CheckResult variant carrying a remaining-day count. Equality and hash depend only on
 * daysRemaining, so two instances built with the same count, for example 5, compare equal and hash
 * alike.
 */
package app.match.sync;

import androidx.compose.material3.h2_2;

public final class ActiveState extends CheckResult {
    public final int daysRemaining;

    public ActiveState(int daysRemaining) {
        this.daysRemaining = daysRemaining;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveState)) {
            return false;
        }
        ActiveState state = (ActiveState) other;
        // No other state exists, so the count alone decides equality.
        return this.daysRemaining == state.daysRemaining;
    }

    @Override
    public final String toString() {
        return h2_2.m(new StringBuilder("Active(daysRemaining="), this.daysRemaining, ")");
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.daysRemaining);
    }

}
