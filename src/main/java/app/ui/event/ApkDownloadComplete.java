/*
 * SplashResult carrying the Uri of a downloaded APK, with equality, hashing and text based only on
 * that Uri.
 */
package app.ui.event;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApkDownloadComplete extends SplashResult {
    @NotNull
    public final Uri uri;

    public ApkDownloadComplete(@NotNull Uri uri) {
        super();
        this.uri = uri;
    }

    /**
     * Two instances with equal Uris are equal, which keeps equals consistent with hashCode below;
     * Intrinsics.areEqual also accepts null on either side.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApkDownloadComplete)) {
            return false;
        } else {
            ApkDownloadComplete otherEvent = (ApkDownloadComplete)other;
            return Intrinsics.areEqual(this.uri, otherEvent.uri);
        }
    }

    public int hashCode() {
        return this.uri.hashCode();
    }

    @NotNull
    public String toString() {
        return "ApkDownloadComplete(uri=" + this.uri + ")";
    }
}
