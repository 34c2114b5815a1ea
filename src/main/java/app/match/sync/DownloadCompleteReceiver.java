/*
 * Broadcast receiver that reacts to the completion of the download an UpdateDownloader is
 * tracking. It compares the broadcast's download id with the downloader's and queries the
 * DownloadManager row for that id. On success it publishes a file-provider URI, 100% progress and
 * a Downloaded state, then starts a DelayedFileTask thread. On failure it publishes a Failed state
 * carrying the reason text.
 */
package app.match.sync;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DownloadCompleteReceiver extends BroadcastReceiver {
    public static final int UNSET = 0;
    public final UpdateDownloader downloadState;
    public final DownloadManager downloadManager;

    public DownloadCompleteReceiver(UpdateDownloader downloadState, DownloadManager downloadManager) {
        super();
        this.downloadState = downloadState;
        this.downloadManager = downloadManager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        eb.h_2.Q(context, "context");
        eb.h_2.Q(intent, "intent");
        // An intent without the id extra yields -1, which matches only if downloadId is also -1.
        // Broadcasts for any other download are ignored.
        long l = intent.getLongExtra("extra_download_id", -1L);
        UpdateDownloader downloadState2 = this.downloadState;
        if (l == downloadState2.downloadId) {
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadState2.downloadId);
            Cursor cursor = this.downloadManager.query(query);
            try {
                // An empty cursor changes nothing. So does any status other than the two handled
                // below, such as a download that is still running or paused.
                if (cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor.getColumnIndex("status"));
                    MutableStateFlow state = downloadState2.state;
                    switch (status) {
                        // 8 and 16 are DownloadManager's successful and failed status values. Only
                        // success reads local_uri; only failure reads the reason column.
                        case 8:
                            Uri parse = Uri.parse(cursor.getString(cursor.getColumnIndex("local_uri")));
                            eb.h_2.M(parse);
                            Uri fileUri = downloadState2.toFileProviderUri(parse);
                            downloadState2.progress.setValue(100);
                            state.setValue(new Downloaded(fileUri));
                            new Thread(new DelayedFileTask(downloadState2, fileUri, 1)).start();
                            break;
                        case 16:
                            int reason = cursor.getInt(cursor.getColumnIndex("reason"));
                            state.setValue(new Failed("Download failed: " + UpdateDownloader.getErrorMessage(reason)));
                            break;
                        default:
                            break;
                    }
                }
            } catch (Throwable th) {
                // The cursor is closed before the exception is rethrown; the normal path closes it
                // after the try.
                cursor.close();
                throw th;
            }
            cursor.close();
        }
    }
}
