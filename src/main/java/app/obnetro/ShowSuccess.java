/*
 * A JalveDorEvent holding a message string. Equality uses equalsNullSafe on the messages, and
 * hashCode is the message's hash.
 */
package app.obnetro;

import app.match.sync.UiHelpers;

import app.util.compat.AppUtilsKt;

public final class ShowSuccess extends JalveDorEvent {
    public final String message;

    public ShowSuccess(String str) {
        // Unlike ShowError, the message is stored without a checkParameterNotNull call.
        this.message = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowSuccess)) {
            return false;
        }
        return AppUtilsKt.equalsNullSafe(this.message, ((ShowSuccess) obj).message);
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    public String toString() {
        return UiHelpers.appendTwo(new StringBuilder("ShowSuccess(message="), this.message, ")");
    }
}
