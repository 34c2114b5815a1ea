/*
 * SplashResult wrapping an UpdateInfo, whose equality, hash and text all come from that single
 * value.
 */
package app.ui.event;

import app.match.sync.UpdateInfo;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowUpdateDialog extends SplashResult {
    @NotNull
    public final UpdateInfo updateInfo;

    public ShowUpdateDialog(@NotNull UpdateInfo updateInfo) {
        super();
        this.updateInfo = updateInfo;
    }

    /**
     * Equality and hashing defer to UpdateInfo's own equals and hashCode, so two dialogs match
     * exactly when their UpdateInfo values do.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowUpdateDialog)) {
            return false;
        } else {
            ShowUpdateDialog otherEvent = (ShowUpdateDialog)other;
            return Intrinsics.areEqual(this.updateInfo, otherEvent.updateInfo);
        }
    }

    public int hashCode() {
        return this.updateInfo.hashCode();
    }

    @NotNull
    public String toString() {
        return "ShowUpdateDialog(updateInfo=" + this.updateInfo + ")";
    }
}
