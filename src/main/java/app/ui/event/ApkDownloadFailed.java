/*
 * SplashResult carrying an error text, compared, hashed and printed by that String alone.
 */
package app.ui.event;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApkDownloadFailed extends SplashResult {
    @NotNull
    public final String error;

    public ApkDownloadFailed(@NotNull String error) {
        super();
        this.error = error;
    }

    /**
     * Equality follows the error text only, so two failures with the same message are
     * interchangeable as map keys or in state comparisons.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApkDownloadFailed)) {
            return false;
        } else {
            ApkDownloadFailed otherEvent = (ApkDownloadFailed)other;
            return Intrinsics.areEqual(this.error, otherEvent.error);
        }
    }

    public int hashCode() {
        return this.error.hashCode();
    }

    @NotNull
    public String toString() {
        return "ApkDownloadFailed(error=" + this.error + ")";
    }
}
