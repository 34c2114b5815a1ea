/*
 * Downloads an APK update through the system DownloadManager and exposes progress and outcome as
 * state flows. startDownload resets state, cancels any current download, deletes old matchday
 * APKs, enqueues the request, registers a completion receiver and starts a polling thread. The
 * poller publishes percent progress while downloadId is not -1. The receiver turns the final
 * status into Completed or Failed and sets downloadId back to -1, which also ends the poll loop.
 * openApk then hands the resulting URI to the package installer, converting file paths to
 * FileProvider URIs. downloadId is read and written by the caller's thread, the poller thread and
 * the receiver.
 */
package app.match.sync

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class UpdateDownloader
@Inject
constructor(@ApplicationContext val context: Context) {

    // -1 means no active download; enqueue sets it, while the receiver and cancelDownload reset
    // it, and monitorProgress loops only while it differs from -1.
    var downloadId: Long = -1L
    // At most one receiver is kept registered; assigning any other BroadcastReceiver type through
    // receiver fails the cast in its setter.
    private var downloadReceiver: DownloadCompleteReceiver? = null

    /** The registered download-complete receiver, if any; the splash unregisters it when it goes. */
    var receiver: BroadcastReceiver?
        get() = downloadReceiver
        set(value) { downloadReceiver = value as DownloadCompleteReceiver? }
    // Percent from 0 to 100; it stays unchanged while the total size is unknown.
    private val _progress = MutableStateFlow(0)
    val progressFlow = _progress.asStateFlow()

    private val _state = MutableStateFlow<DownloadState>(DownloadState.None)
    val stateFlow = _state.asStateFlow()

    // The download poller (tasks.DispatchRunnable, kind 9) publishes progress and the end state.
    val progress: MutableStateFlow<Int> get() = _progress
    val state: MutableStateFlow<DownloadState> get() = _state

    // Reads the finished download's row and maps its status to a terminal DownloadState.
    private inner class DownloadCompleteReceiver(
        private val downloadManager: DownloadManager
    ) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or a missing extra both yield the -1 sentinel.
            val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) ?: -1L
            // Completion broadcasts for any other download id, or for the sentinel, leave state
            // untouched.
            if (id != downloadId || id == -1L) return
            val query = DownloadManager.Query().apply { setFilterById(id) }
            // If the query yields no cursor, the state stays Downloading.
            val c = downloadManager.query(query) ?: return
            try {
                if (c.moveToFirst()) {
                    val colStatus = c.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    // A missing status column gives -1, which reaches the ignore branch.
                    val status = if (colStatus >= 0) c.getInt(colStatus) else -1
                    when (status) {
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            // Prefers the manager's own URI; otherwise it parses COLUMN_LOCAL_URI,
                            // and a parse failure counts as no URI.
                            var uri =
                                downloadManager.getUriForDownloadedFile(id)
                                    ?: run {
                                        val colLocal =
                                            c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                                        c.getString(colLocal)
                                            ?.let { local ->
                                                try {
                                                    Uri.parse(local)
                                                } catch (_: Exception) {
                                                    null
                                                }
                                            }
                                    }
                            if (uri == null) {
                                _state.value = DownloadState.Failed("Downloaded file not found")
                                downloadId = -1L
                                return
                            }
                            // Rewrites content URIs to this app's FileProvider authority; if that
                            // fails, the URI passes through unchanged.
                            uri = toFileProviderUri(uri)
                            // toFileProviderUri returns a non-null Uri, so the assertion cannot
                            // throw here.
                            _state.value = DownloadState.Completed(uri!!)
                            // Resetting the id also lets the progress thread exit after its
                            // current sleep.
                            downloadId = -1L
                        }
                        DownloadManager.STATUS_FAILED -> {
                            val colReason = c.getColumnIndex(DownloadManager.COLUMN_REASON)
                            // A missing reason column yields -1, reported as "Error code: -1".
                            val reason = if (colReason >= 0) c.getInt(colReason) else -1
                            _state.value = DownloadState.Failed("Download failed: ${errorMessage(reason)}")
                            downloadId = -1L
                        }
                        else -> { /* ignore */ }
                    }
                } else {
                    // No row means the download no longer exists in DownloadManager.
                    _state.value = DownloadState.Failed("Download failed")
                    downloadId = -1L
                }
            } finally {
                // The finally block closes the cursor on every path, including the early return
                // above.
                c.close()
            }
        }
    }

    companion object {
        /**
         * Maps known DownloadManager reason codes to text, e.g. ERROR_INSUFFICIENT_SPACE gives
         * "Insufficient storage space"; any other value n gives "Error code: n".
         */
        fun errorMessage(reason: Int): String = when (reason) {
            DownloadManager.ERROR_UNKNOWN -> "Unknown error"
            DownloadManager.ERROR_FILE_ERROR -> "File error"
            DownloadManager.ERROR_UNHANDLED_HTTP_CODE -> "Unhandled HTTP code"
            DownloadManager.ERROR_HTTP_DATA_ERROR -> "HTTP data error"
            DownloadManager.ERROR_TOO_MANY_REDIRECTS -> "Too many redirects"
            DownloadManager.ERROR_INSUFFICIENT_SPACE -> "Insufficient storage space"
            DownloadManager.ERROR_DEVICE_NOT_FOUND -> "Storage device not found"
            DownloadManager.ERROR_CANNOT_RESUME -> "Cannot resume download"
            DownloadManager.ERROR_FILE_ALREADY_EXISTS -> "File already exists"
            else -> "Error code: $reason"
        }
    }

    // Does nothing when no download is active. If remove throws, the exception is swallowed and
    // downloadId and state keep their values.
    fun cancelDownload() {
        try {
            if (downloadId != -1L) {
                val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                dm.remove(downloadId)
                downloadId = -1L
                _state.value = DownloadState.None
                _progress.value = 0
            }
        } catch (_: Exception) { }
    }

    // Deletes only files whose names start with "matchday" and end in ".apk"; a null directory or
    // listing skips the loop, and failed deletes are ignored.
    private fun deleteOldApks() {
        try {
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            val files: Array<out File>? = dir?.listFiles()
            val candidates = mutableListOf<File>()
            files?.forEach { f ->
                if (f.name.endsWith(".apk") && f.name.startsWith("matchday")) {
                    candidates.add(f)
                }
            }
            candidates.forEach { it.delete() }
        } catch (_: Exception) { }
    }

    fun startDownload(url: String, latestVersionName: String) {
        try {
            // State is reset before cancelDownload, because cancelDownload skips its own reset
            // when no download is active.
            _state.value = DownloadState.None
            _progress.value = 0
            // Clearing downloadId here stops any poller thread left from a previous download.
            cancelDownload()
            deleteOldApks()
            // For example, version 2.3.1 gives matchday_update_v2.3.1.apk; the prefix lets
            // deleteOldApks remove it on the next run.
            val fileName = "matchday_update_v${latestVersionName}.apk"
            val downloadManager =
                context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            val request =
                DownloadManager.Request(Uri.parse(url)).apply {
                    setTitle("Matchday Update")
                    setDescription("Downloading update version $latestVersionName")
                    setNotificationVisibility(
                        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                    )
                    // The app-specific downloads dir is the same directory that deleteOldApks and
                    // toFileProviderUri search.
                    setDestinationInExternalFilesDir(
                        context,
                        Environment.DIRECTORY_DOWNLOADS,
                        fileName
                    )
                    setAllowedOverMetered(true)
                    setAllowedOverRoaming(true)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        setRequiresCharging(false)
                        setRequiresDeviceIdle(false)
                    }
                }
            // If enqueue throws, the catch below replaces Downloading with Failed.
            _state.value = DownloadState.Downloading
            downloadId = downloadManager.enqueue(request)
            try {
                // Unregisters the previous receiver so only one handles completions; unregister
                // errors are ignored.
                if (downloadReceiver != null) {
                    context.unregisterReceiver(downloadReceiver)
                    downloadReceiver = null
                }
            } catch (_: Exception) { }
            val receiver = DownloadCompleteReceiver(downloadManager)
            downloadReceiver = receiver
            // On Android 13 and later the receiver is registered as not exported, so only system
            // broadcasts reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(
                    receiver,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                @Suppress("UnspecifiedRegisterReceiverFlag")
                context.registerReceiver(
                    receiver,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                )
            }

            // A plain thread polls until downloadId returns to -1, through completion, failure or
            // cancelDownload.
            Thread { monitorProgress(downloadManager) }.start()
        } catch (e: Exception) {
            // Covers errors such as a rejected URL in enqueue; the message of the exception is
            // appended.
            _state.value = DownloadState.Failed("Failed to start download: ${e.message}")
        }
    }

    // Returns true once the installer activity is started and false on any exception, such as no
    // matching activity.
    fun openApk(uri: Uri): Boolean {
        return try {
            var finalUri = uri
            // Non-content URIs are converted only when their path names an existing file;
            // otherwise the original URI is sent.
            if (!uri.toString().startsWith("content://")) {
                uri.path?.let { path ->
                    val file = File(path)
                    if (file.exists()) {
                        try {
                            finalUri =
                                FileProvider.getUriForFile(
                                    context,
                                    "${context.packageName}.fileprovider",
                                    file
                                )
                        } catch (_: Exception) { }
                    }
                }
            }
            val intent =
                Intent(Intent.ACTION_VIEW).apply {
                    // NEW_TASK is required because the context is the application context, not an
                    // activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Grants the installer read access to the content URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    setDataAndType(finalUri, "application/vnd.android.package-archive")
                }
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }
    // Runs every 500 ms off the main thread and updates progress only while the status is RUNNING
    // with a positive total.
    private fun monitorProgress(downloadManager: DownloadManager) {
        while (downloadId != -1L) {
            val query = DownloadManager.Query().setFilterById(downloadId)
            val cursor = downloadManager.query(query)

            if (cursor != null && cursor.moveToFirst()) {
                val status = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                val downloaded = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                val total = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)

                if (
                    status >= 0 && downloaded >= 0 && total >= 0 &&
                    cursor.getInt(status) == DownloadManager.STATUS_RUNNING
                ) {
                    val downloadedBytes = cursor.getLong(downloaded)
                    val totalBytes = cursor.getLong(total)

                    if (totalBytes > 0) {
                        // Long arithmetic avoids overflow; 3,145,728 of 10,485,760 bytes gives 30,
                        // and 999 of 1000 truncates to 99.
                        val percent = (downloadedBytes * 100 / totalBytes).toInt()
                        _progress.value = percent
                    }
                }
            }
            // The cursor is closed even when it has no row.
            cursor?.close()
            try {
                Thread.sleep(500)
            } catch (_: Exception) { }
        }
    }

    // Maps a download content URI to a FileProvider URI; falls back to the newest APK in the downloads dir.
    fun toFileProviderUri(uri: Uri): Uri {
        val uriString = uri.toString()
        if (uriString.startsWith("content://")) {
            try {
                val uriPath = uriString.replace("content://", "").substringAfter("/external_files")
                val pathAfterRoot =
                    if (uriPath.indexOf("/") != -1) {
                        uriPath.substring(uriPath.indexOf("/") + 1)
                    } else {
                        uriPath
                    }

                // The remaining path is resolved under the downloads dir; in the example above no
                // such file exists, so the fallback runs.
                val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                val newFile = File(dir, pathAfterRoot)

                val fileUri =
                    if (newFile.exists()) {
                        FileProvider.getUriForFile(
                            context,
                            "${context.packageName}.fileprovider",
                            newFile
                        )
                    } else {
                        // Picks the most recently modified .apk of any name, not only matchday
                        // files.
                        val fallbackFile =
                            dir?.listFiles()?.filter { it.name.endsWith(".apk") }?.maxByOrNull {
                                it.lastModified()
                            }
                        if (fallbackFile != null) {
                            FileProvider.getUriForFile(
                                context,
                                "${context.packageName}.fileprovider",
                                fallbackFile
                            )
                        } else {
                            // With no APK at all, it still asks for a URI for the computed path;
                            // any exception returns the input URI.
                            FileProvider.getUriForFile(
                                context,
                                "${context.packageName}.fileprovider",
                                newFile
                            )
                        }
                    }
                return fileUri
            } catch (e: Exception) {
                return uri
            }
        }
        // Non-content URIs, such as file paths, are returned as given; openApk converts those
        // itself.
        return uri
    }
}
