/*
 * Copies a chat image to the clipboard as a content URI, falling back to the image URL as plain
 * text. The bitmap is fetched on the IO dispatcher, written as a PNG into the cache directory, and
 * exposed through the app's FileProvider authority. invoke only forwards the constructor values to
 * copyImageToClipboard.
 */
package com.misavo.tips.ui.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import com.misavo.tips.data.model.ChatMessage
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class `CopyImageToClipboard`(
    private val context: Context,
    private val message: ChatMessage,
    private val clipboardManager: ClipboardManager,
    private val imageUrl: String,
) {
    suspend fun copyImageToClipboard(context: Context, message: ChatMessage, clipboardManager: ClipboardManager, imageUrl: String) {
        try {
            val bitmap =
                withContext(Dispatchers.IO) {
                    downloadBitmap(
                        urlStr = imageUrl,
                    )
                } ?: run {
                    val clip = ClipData.newPlainText("image_url", imageUrl)
                    clipboardManager.setPrimaryClip(clip)
                    return
                }

            val uri =
                run {
                    // The file name is keyed by message id, so copying the same message again
                    // overwrites the same file.
                    val file = File(context.cacheDir, "shared_img_${message.id}.png")
                    FileOutputStream(file).use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) }
                    FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
                }

            val clip =
                ClipData.newUri(
                    context.contentResolver,
                    "Image",
                    uri,
                )
            clipboardManager.setPrimaryClip(clip)
        } catch (e: Exception) {
            val clip = ClipData.newPlainText("image_url", imageUrl)
            clipboardManager.setPrimaryClip(clip)
        }
    }

    suspend operator fun invoke() {
        copyImageToClipboard(context, message, clipboardManager, imageUrl)
    }
}
