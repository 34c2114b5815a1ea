/*
 * Result state holding an error message; equality, hash code and the Error(message=...) text all
 * derive from message alone.
 */
package com.misavo.tips.ui.components;

public final class ErrorState extends ResultState {
    public final String message;

    @Override
    public String toString() {
        return a9.e4_2.s(new StringBuilder("Error(message="), this.message, ")");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        return eb.h_2.s(this.message, errorState.message);
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    public ErrorState(String str) {
        super();
        // The argument passes through eb.h_2.Q under the name "message" before being stored.
        eb.h_2.Q(str, "message");
        this.message = str;
    }
}
