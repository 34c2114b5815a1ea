/*
 * Terms state for loaded content, holding one string and comparing by it.
 */
package com.misavo.tips.presentation.terms;

import app.util.compat.AppUtilsKt;
import app.match.sync.UiHelpers;

public final class TermsSuccess extends TermsState {
    public final String content;

    /**
     * content is stored with no check, unlike the message check in TermsError.
     */
    public TermsSuccess(String content) {

        this.content = content;
    }

    @Override
    public String toString() {
        return UiHelpers.appendTwo(new StringBuilder().append("Success(content="),
                this.content,
                ")");
    }

    @Override
    public boolean equals(Object other) {
        // Identity gives true; otherwise the type check and equalsNullSafe on content decide, as
        // in TermsError.
        if (this != other) {
            if (!(other instanceof TermsSuccess)) {
                return false;
            }
            TermsSuccess termssuccess = (TermsSuccess) other;
            if (!AppUtilsKt.equalsNullSafe(this.content, termssuccess.content)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses content alone, the one field equals compares.
        return this.content.hashCode();
    }
}
