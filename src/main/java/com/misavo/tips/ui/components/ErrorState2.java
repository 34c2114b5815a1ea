/*
 * Subscription state that holds an error message. Equality compares messages with a null-tolerant
 * check, and the message string's hash is used as the hash code.
 */
package com.misavo.tips.ui.components;

import app.match.sync.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState2 extends SubscriptionState {

    public final String message;

    public ErrorState2(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState2)) {
            return false;
        }
        ErrorState2 errorState2 = (ErrorState2) other;
        return Intrinsics.areEqual(this.message, errorState2.message);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on message directly, so message must not be null when hashing.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return UiHelpers.appendTwo(new StringBuilder("Error(message="), this.message, ")");
    }
}
