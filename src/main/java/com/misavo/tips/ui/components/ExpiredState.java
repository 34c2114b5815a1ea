/*
 * Subscription state for an expired plan that holds the account email. Equality compares emails
 * with a null-tolerant check, and the email string's hash is used as the hash code.
 */
package com.misavo.tips.ui.components;

import app.match.sync.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class ExpiredState extends SubscriptionState {

    public final String email;

    public ExpiredState(String email) {
        this.email = email;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpiredState)) {
            return false;
        }
        ExpiredState expiredState = (ExpiredState) other;
        return Intrinsics.areEqual(this.email, expiredState.email);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on email directly, so email must not be null when hashing.
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return UiHelpers.appendTwo(new StringBuilder("Expired(email="), this.email, ")");
    }
}
