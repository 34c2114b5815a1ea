/*
 * A JalveDorEvent holding a message string. equals uses equalsNullSafe on the messages, hashCode
 * is the string's hash, and toString yields "ShowError(message=…)".
 */
package app.obnetro;

import app.match.sync.UiHelpers;

import app.util.compat.AppUtilsKt;

public final class ShowError extends JalveDorEvent {
    public final String message;

    public ShowError(String str) {
        // The message goes through checkParameterNotNull as "message" before it is stored.
        AppUtilsKt.checkParameterNotNull(str, "message");
        this.message = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowError)) {
            return false;
        }
        return AppUtilsKt.equalsNullSafe(this.message, ((ShowError) obj).message);
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    public String toString() {
        return UiHelpers.appendTwo(new StringBuilder("ShowError(message="), this.message, ")");
    }
}
