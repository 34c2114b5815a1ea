package com.misavo.tips.ui.chat

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Downloads and decodes the image at [urlStr]; DownloadBitmapCoroutine does the work, so the
 * caller picks the dispatcher. A failed download throws.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun downloadBitmap(urlStr: String): Bitmap? = coroutineScope {
    (DownloadBitmapCoroutine(urlStr, null) as suspend CoroutineScope.() -> Bitmap?).invoke(this)
}
