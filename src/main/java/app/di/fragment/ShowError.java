/*
 * Alert event holding one message string, with equality, hash and toString all based on that
 * field. equals checks for ShowError only, so a ShowError never equals an ErrorEvent that has the
 * same message.
 */
package app.di.fragment;

import app.match.sync.UiHelpers;
import app.util.compat.AppUtilsKt;

public final class ShowError extends ErrorAlert {
    public final String message;

    public ShowError(String message) {
        AppUtilsKt.checkParameterNotNull(message, "message");
        this.message = message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowError)) {
            return false;
        }
        ShowError other = (ShowError) obj;
        if (!AppUtilsKt.equalsNullSafe(this.message, other.message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    public String toString() {
        return UiHelpers.appendTwo(new StringBuilder("ShowError(message="), this.message, ")");
    }
}
