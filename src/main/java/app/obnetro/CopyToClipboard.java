/*
 * A JalveDorEvent carrying text to copy. equals compares the text through equalsNullSafe, hashCode
 * is the string's hash, and toString wraps it as "CopyToClipboard(text=…)".
 */
package app.obnetro;

import app.match.sync.UiHelpers;

import app.util.compat.AppUtilsKt;

public final class CopyToClipboard extends JalveDorEvent {
    public final String text;

    public CopyToClipboard(String str) {
        // The text is passed to checkParameterNotNull as "text" before it is stored.
        AppUtilsKt.checkParameterNotNull(str, "text");
        this.text = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CopyToClipboard)) {
            return false;
        }
        return AppUtilsKt.equalsNullSafe(this.text, ((CopyToClipboard) obj).text);
    }

    public int hashCode() {
        return this.text.hashCode();
    }

    public String toString() {
        return UiHelpers.appendTwo(new StringBuilder("CopyToClipboard(text="), this.text, ")");
    }
}
