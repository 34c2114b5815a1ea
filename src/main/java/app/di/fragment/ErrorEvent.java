/*
 * Alert variant holding one message string, on which equality and hash both rest. toString renders
 * it under the label Error(message=...) rather than under the class name.
 */
package app.di.fragment;

import app.match.sync.UiHelpers;
import app.util.compat.AppUtilsKt;

public final class ErrorEvent extends ErrorAlert {
    public final String errorMessage;

    public ErrorEvent(String message) {
        AppUtilsKt.checkParameterNotNull(message, "message");
        this.errorMessage = message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorEvent)) {
            return false;
        }
        ErrorEvent other = (ErrorEvent) obj;
        if (!AppUtilsKt.equalsNullSafe(this.errorMessage, other.errorMessage)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Agrees with equals, since events with equal messages get equal hashes.
        return this.errorMessage.hashCode();
    }

    public String toString() {
        return UiHelpers.appendTwo(new StringBuilder("Error(message="), this.errorMessage, ")");
    }
}
