/*
 * SplashResult carrying a message String, compared, hashed and printed by that message alone.
 */
package app.ui.event;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowError extends SplashResult {
    @NotNull
    public final String message;

    public ShowError(@NotNull String message) {
        super();
        this.message = message;
    }

    /**
     * Two errors with identical message text are equal, so a repeated error is indistinguishable
     * from the earlier one by equals.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowError)) {
            return false;
        } else {
            ShowError otherEvent = (ShowError)other;
            return Intrinsics.areEqual(this.message, otherEvent.message);
        }
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    @NotNull
    public String toString() {
        return "ShowError(message=" + this.message + ")";
    }
}
