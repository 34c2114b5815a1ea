/*
 * Immutable subscription state for an active plan that carries the number of days remaining. Two
 * instances are equal exactly when their day counts match, and the hash is the int's own hash, so
 * it agrees with equals.
 */
package com.misavo.tips.ui.components;

public final class ActiveState extends SubscriptionState {
    public final int daysRemaining;

    @Override
    public final String toString() {
        return androidx.compose.material3.h2_2.m(new StringBuilder("Active(daysRemaining="), this.daysRemaining, ")");
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.daysRemaining);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveState)) {
            return false;
        }
        ActiveState activeState = (ActiveState) other;
        return this.daysRemaining == activeState.daysRemaining;
    }

    public ActiveState(int daysRemaining) {
        this.daysRemaining = daysRemaining;
    }
}
