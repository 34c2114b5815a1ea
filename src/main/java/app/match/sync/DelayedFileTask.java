/*
 * Runnable that pauses for 500 ms and then asks UpdateDownloader to open the given file URI
 * through openApk. Mode 0 and every other mode value take the same steps.
 */
package app.match.sync;

import android.net.Uri;

/**
 * Waits briefly, then hands the file to the downloader to open.
 */
public final class DelayedFileTask implements Runnable {
    public final int mode;

    public final UpdateDownloader target;

    public final Uri fileUri;

    public DelayedFileTask(UpdateDownloader hVar, Uri uri, int i) {
        this.mode = i;
        this.target = hVar;
        this.fileUri = uri;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Uri uri = fileUri;
        UpdateDownloader downloadCompleteReceiver = this.target;
        switch (i) {
            default:
                try {
                    eb.h_2.Q(downloadCompleteReceiver, "this$0");
                    eb.h_2.Q(uri, "$fileUri");
                    // Thread.sleep blocks whichever thread runs this task for 500 ms. An interrupt
                    // surfaces as InterruptedException, which is rethrown unchecked through
                    // rethrow.
                    Thread.sleep(500);
                    downloadCompleteReceiver.openApk(uri);
                    return;
                } catch (Throwable thrown) {
                    // Writing this as a throw tells the compiler the branch ends here. rethrow
                    // throws first, so its return value is never used.
                    throw rethrow(thrown);
                }
            case 0:
                try {
                    eb.h_2.Q(downloadCompleteReceiver, "this$0");
                    eb.h_2.Q(uri, "$fileUri");
                    Thread.sleep(500);
                    downloadCompleteReceiver.openApk(uri);
                    return;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable object propagates
        // unchanged, keeping its type and stack trace.
        throw (T) thrown;
    }
}
