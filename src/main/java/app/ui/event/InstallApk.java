/*
 * SignInEvent carrying an APK Uri, compared, hashed and printed by that Uri alone.
 */
package app.ui.event;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InstallApk extends SignInEvent {
    @NotNull
    public final Uri uri;

    /**
     * The Uri is stored as given; equals and hashCode below depend only on it, so two events for
     * the same Uri are equal.
     */
    public InstallApk(@NotNull Uri uri) {
        this.uri = uri;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InstallApk)) {
            return false;
        } else {
            InstallApk otherEvent = (InstallApk)other;
            return Intrinsics.areEqual(this.uri, otherEvent.uri);
        }
    }

    public int hashCode() {
        return this.uri.hashCode();
    }

    @NotNull
    public String toString() {
        return "InstallApk(uri=" + this.uri + ")";
    }
}
