package app.ui.event

import android.net.Uri

/** A copy of the Java UpdateState with the named fields changed, the others kept. */
fun UpdateState.copy(
    isChecking: Boolean = this.isChecking,
    isDownloading: Boolean = this.isDownloading,
    downloadProgress: Int = this.downloadProgress,
    downloadCompleted: Boolean = this.downloadCompleted,
    downloadedApkUri: Uri? = this.downloadedApkUri
): UpdateState = UpdateState(isChecking, isDownloading, downloadProgress, downloadCompleted, downloadedApkUri)
