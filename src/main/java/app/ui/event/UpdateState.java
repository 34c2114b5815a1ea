/*
 * Immutable snapshot of an app update check and download: whether a check or a download is
 * running, the download progress, whether the download finished, and the downloaded file's Uri.
 * copy$default derives a new snapshot through a mask, and equals, hashCode and toString cover all
 * five fields in declaration order.
 */
package app.ui.event;

import app.match.sync.UiHelpers;

import app.util.compat.AppUtilsKt;

import android.net.Uri;

public final class UpdateState {
    public final boolean isChecking;
    public final boolean isDownloading;
    public final int downloadProgress;
    public final boolean downloadCompleted;
    /**
     * May be null; equals and hashCode both handle that case, and no constructor check rejects it.
     */
    public final Uri downloadedApkUri;

    /**
     * Stores the arguments as given with no checks, so the Uri may be null and downloadProgress is
     * not range-limited.
     */
    public UpdateState(boolean isChecking, boolean isDownloading, int downloadProgress, boolean downloadCompleted, Uri downloadedApkUri) {
        this.isChecking = isChecking;
        this.isDownloading = isDownloading;
        this.downloadProgress = downloadProgress;
        this.downloadCompleted = downloadCompleted;
        this.downloadedApkUri = downloadedApkUri;
    }

    // A set bit in mask keeps the state's current value; a clear bit takes the argument.
    public static UpdateState copy$default(UpdateState updateState, boolean isChecking, boolean isDownloading, int downloadProgress, boolean downloadCompleted, Uri downloadedApkUri, int mask) {
        // Bits run 1, 2, 4, 8 and 16 in field order. For example, mask 27 (31 minus 4) keeps every
        // field except downloadProgress, which takes the argument; mask 31 yields an equal copy
        // whatever the arguments are.
        boolean newIsChecking = (mask & 1) != 0 ? updateState.isChecking : isChecking;
        boolean newIsDownloading = (mask & 2) != 0 ? updateState.isDownloading : isDownloading;
        int newDownloadProgress = (mask & 4) != 0 ? updateState.downloadProgress : downloadProgress;
        boolean newDownloadCompleted = (mask & 8) != 0 ? updateState.downloadCompleted : downloadCompleted;
        Uri newDownloadedApkUri = (mask & 16) != 0 ? updateState.downloadedApkUri : downloadedApkUri;
        UpdateState updateState2 = new UpdateState(newIsChecking, newIsDownloading, newDownloadProgress, newDownloadCompleted, newDownloadedApkUri);
        return updateState2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        UpdateState updateState;
        if (this == object) {
            return true;
        }
        if (!(object instanceof UpdateState)) {
            return false;
        }
        updateState = (UpdateState)object;
        if (this.isChecking != updateState.isChecking) {
            return false;
        }
        if (this.isDownloading != updateState.isDownloading) {
            return false;
        }
        if (this.downloadProgress != updateState.downloadProgress) {
            return false;
        }
        if (this.downloadCompleted != updateState.downloadCompleted) {
            return false;
        }
        // The Uri is the only reference field, so it alone goes through the null-safe comparison.
        if (!AppUtilsKt.equalsNullSafe(this.downloadedApkUri, updateState.downloadedApkUri)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the same 31-multiplier scheme as SplashState, but the final Uri term is added
        // without a trailing multiply, and a null Uri adds 0.
        int i = Boolean.hashCode(this.isChecking) * 31;
        int i2 = UiHelpers.hashBoolean(this.isDownloading, i, 31);
        int i3 = (Integer.hashCode(this.downloadProgress) + i2) * 31;
        int i4 = UiHelpers.hashBoolean(this.downloadCompleted, i3, 31);
        return i4 + (this.downloadedApkUri == null ? 0 : this.downloadedApkUri.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("UpdateState(isChecking=");
        stringBuilder.append(this.isChecking);
        stringBuilder.append(", isDownloading=");
        stringBuilder.append(this.isDownloading);
        stringBuilder.append(", downloadProgress=");
        stringBuilder.append(this.downloadProgress);
        stringBuilder.append(", downloadCompleted=");
        stringBuilder.append(this.downloadCompleted);
        stringBuilder.append(", downloadedApkUri=");
        stringBuilder.append(this.downloadedApkUri);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
