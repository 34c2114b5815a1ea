/*
 * Terms state for a failure, carrying a message string and comparing by that message.
 */
package com.misavo.tips.presentation.terms;

import app.util.compat.AppUtilsKt;
import app.match.sync.UiHelpers;

public final class TermsError extends TermsState {
    public final String message;

    public TermsError(String message) {
        super();
        // The message is passed to AppUtilsKt.checkParameterNotNull under the name "message"
        // before it is stored.
        AppUtilsKt.checkParameterNotNull(message, "message");
        this.message = message;
    }

    @Override
    public String toString() {
        return UiHelpers.appendTwo(new StringBuilder().append("Error(message="),
                this.message,
                ")");
    }

    @Override
    public boolean equals(Object other) {
        // Identical references fall through to true; any other object must be a TermsError whose
        // message matches by AppUtilsKt.equalsNullSafe.
        if (this != other) {
            if (!(other instanceof TermsError)) {
                return false;
            }
            TermsError termserror = (TermsError) other;
            if (!AppUtilsKt.equalsNullSafe(this.message, termserror.message)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Built from message alone, the one field equals compares.
        return this.message.hashCode();
    }
}
