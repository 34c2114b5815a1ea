package app.match.sync

import android.net.Uri

/**
 * Where the update APK download stands: None, Downloading, Downloaded (with the file's uri) or
 * Failed (with the reason), each a subclass in this package.
 */
abstract class DownloadState {
    // UpdateDownloader names the states as below; each is one of the subclasses.
    companion object {
        @JvmField
        val None: DownloadState = app.match.sync.None.INSTANCE

        @JvmField
        val Downloading: DownloadState = app.match.sync.Downloading.INSTANCE

        @JvmStatic
        fun Completed(uri: Uri): DownloadState = Downloaded(uri)

        @JvmStatic
        fun Failed(error: String): DownloadState = app.match.sync.Failed(error)
    }
}
