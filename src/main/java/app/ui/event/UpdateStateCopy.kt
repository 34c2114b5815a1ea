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

/**
 * UpdateState keeps no dialog flag: the update dialog is the splash's ShowUpdateDialog effect, so
 * [showUpdateDialog] changes nothing here.
 */
@Suppress("UNUSED_PARAMETER")
fun UpdateState.copy(showUpdateDialog: Boolean): UpdateState = this
