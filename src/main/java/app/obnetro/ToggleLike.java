/*
 * TextUnits value pairing a code with a userId. Two instances are equal only when both fields
 * match under equalsNullSafe, and the hash combines both fields.
 */
package app.obnetro;

import app.match.sync.UiHelpers;

import app.collections.TextUnits;

import app.util.compat.AppUtilsKt;

public final class ToggleLike extends TextUnits {
    public final String code;
    public final String userId;

    public ToggleLike(String str, String str2) {
        // Only code goes through checkParameterNotNull; userId is stored as passed.
        AppUtilsKt.checkParameterNotNull(str, "code");
        this.code = str;
        this.userId = str2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleLike)) {
            return false;
        }
        ToggleLike toggleLike = (ToggleLike) obj;
        if (AppUtilsKt.equalsNullSafe(this.code, toggleLike.code) && AppUtilsKt.equalsNullSafe(this.userId, toggleLike.userId)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Computed as code.hashCode() * 31 + userId.hashCode(), the usual two-field scheme, so
        // swapping the two strings usually changes the hash.
        return this.userId.hashCode() + (this.code.hashCode() * 31);
    }

    public String toString() {
        // The code is appended directly, and then UiHelpers.appendTwo adds userId and ")" to give
        // "ToggleLike(code=…, userId=…)".
        return UiHelpers.appendTwo(new StringBuilder("ToggleLike(code=").append(this.code).append(", userId="), this.userId, ")");
    }
}
