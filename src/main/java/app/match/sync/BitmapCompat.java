/*
 * Static wrappers around Android framework calls: creating a bitmap with an explicit config, alpha
 * flag and color space, clipping a rect out of a canvas, and registering the download-complete
 * receiver.
 */
package app.match.sync;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;

public abstract class BitmapCompat {
    public static Bitmap createBitmap(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        // Passes null for the DisplayMetrics parameter.
        return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static void registerReceiver(Context context,
                                         DownloadCompleteReceiver downloadCompleteReceiver,
                                         IntentFilter intentFilter) {
        // RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps from reaching this receiver.
        context.registerReceiver(downloadCompleteReceiver,
                intentFilter,
                Context.RECEIVER_NOT_EXPORTED);
    }
}
