package com.misavo.tips.data.api

import android.util.Log
import com.misavo.tips.common.core.Constants
import java.io.File
import java.io.FileInputStream
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Uploads an image file to the backend and returns the message result.
 *
 * Implements simple retry logic for transient failures (up to 2 attempts).
 */
suspend fun ChatApiClient.sendImage(
    imageFile: File,
    sessionId: String,
    displayName: String,
    caption: String = "",
    replyToId: String? = null
): Result<ChatApiClient.SendResult> = withContext(Dispatchers.IO) {
    // Every throw below, including the pre-flight checks, becomes a failed Result and is logged by
    // onFailure instead of propagating.
    runCatching {
        // Pre-flight checks
        if (!imageFile.exists() || !imageFile.canRead()) {
            throw Exception("Image file not found or not readable: ${imageFile.absolutePath}")
        }
        val fileSize = imageFile.length()
        // The limit is 10 * 1024 * 1024 = 10,485,760 bytes; a 12,582,912-byte file is reported as
        // "12.0MB".
        if (fileSize > 10 * 1024 * 1024) {
            throw Exception("Image too large (${"%.1f".format(fileSize / 1024.0 / 1024.0)}MB). Maximum size is 10MB.")
        }

        // Detect MIME type based on file extension
        val fileName = imageFile.name
        // The extension only picks the MIME type sent with the part; the content check below still
        // rejects files whose leading bytes match none of the four formats.
        val ext = fileName.lowercase(Locale.ROOT)
        val mimeType = when {
            ext.endsWith(".png") -> "image/png"
            ext.endsWith(".gif") -> "image/gif"
            ext.endsWith(".webp") -> "image/webp"
            ext.endsWith(".jpg") || ext.endsWith(".jpeg") -> "image/jpeg"
            else -> throw Exception("Unsupported image format. Please use JPEG, PNG, GIF, or WebP.")
        }

        // Verify actual file content is a supported image format (magic bytes check)
        val magicBytes = java.io.FileInputStream(imageFile).use { input ->
            val buf = ByteArray(12)
            val len = input.read(buf)
            // A short file may yield fewer than 12 bytes, so each format check below first guards
            // on the number of bytes actually read.
            buf.copyOf(minOf(len, buf.size))
        }
        val isValidImage = when {
            magicBytes.size >= 3 && magicBytes[0] == 0xFF.toByte() &&
                    magicBytes[1] == 0xD8.toByte() && magicBytes[2] == 0xFF.toByte() -> true // JPEG
            magicBytes.size >= 8 && magicBytes[0] == 0x89.toByte() && magicBytes[1] == 0x50.toByte() &&
                    magicBytes[2] == 0x4E.toByte() && magicBytes[3] == 0x47.toByte() -> true // PNG
            magicBytes.size >= 6 && magicBytes[0] == 0x47.toByte() && magicBytes[1] == 0x49.toByte() &&
                    magicBytes[2] == 0x46.toByte() -> true // GIF
            magicBytes.size >= 12 && String(magicBytes.copyOfRange(8, 12)) == "WEBP" -> true // WebP
            else -> false
        }
        if (!isValidImage) {
            throw Exception("File content does not match a supported image format (JPEG, PNG, GIF, WebP).")
        }

        var lastException: Exception? = null
        val maxRetries = 2

        // maxRetries counts total attempts, so at most two uploads are made.
        for (attempt in 1..maxRetries) {
            try {
                val multipartBuilder = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("session_id", sessionId)
                    .addFormDataPart("display_name", displayName)
                    .addFormDataPart("caption", caption)

                replyToId?.let {
                    multipartBuilder.addFormDataPart("reply_to_id", it)
                }

                val rb = multipartBuilder
                    .addFormDataPart("image", fileName, imageFile.asRequestBody(mimeType.toMediaType()))
                    .build()

                val request = Request.Builder()
                    .url("${Constants.BACKEND_URL}/api/v1/upload-image")
                    .post(rb)
                    .build()

                // The body is read and the response closed inside use, so only these three values
                // outlive the call; a missing body becomes an empty string.
                val (body, code, isSuccessful) = imageUploadHttp.newCall(request).execute().use { resp ->
                    Triple(resp.body?.string().orEmpty(), resp.code, resp.isSuccessful)
                }

                if (isSuccessful) {
                    // A parse failure is reported either as an HTML page or with the raw body, and
                    // is not retried.
                    val parsed = try {
                        gson.fromJson(body, ChatApiClient.SendImageResponse::class.java)
                    } catch (e: Exception) {
                        if (body.contains("<html>") || body.contains("<!DOCTYPE")) {
                            throw Exception("Server returned HTML error page instead of JSON response")
                        }
                        throw Exception("Invalid JSON response: $body")
                    }

                    // Both an id and a non-blank media URL are required; a response missing either
                    // fails the upload without a retry.
                    val messageId = parsed.id ?: throw Exception("Invalid response: missing message ID")
                    val mediaUrl = parsed.mediaUrl ?: throw Exception("Invalid response: missing media URL")
                    if (mediaUrl.isBlank()) throw Exception("Invalid response: missing media URL")

                    // When the server omits a timestamp, the result carries the device clock
                    // instead.
                    val timestampServer = parsed.timestamp ?: System.currentTimeMillis()

                    return@runCatching ChatApiClient.SendResult(
                        id = messageId.toString(),
                        timestampServer = timestampServer,
                        mediaUrl = mediaUrl
                    )
                } else {
                    if (code == 403) {
                        Log.e("ChatApiClient", "403 ERROR - Full response body: '$body'")
                        Log.e("ChatApiClient", "403 ERROR - Request URL: ${request.url}")
                        Log.e("ChatApiClient", "403 ERROR - Headers: ${request.headers}")
                    }
                    val errorMsg = when (code) {
                        403 -> {
                            "Server denied access (403). Response: ${body.take(200)}"
                        }
                        413 -> "Image file too large for server (${"%.1f".format(fileSize / 1024.0 / 1024.0)}MB)."
                        415 -> "Image format not supported by server."
                        500 -> "Server error during upload."
                        502, 503, 504 -> "Server temporarily unavailable. Please try again."
                        else -> "HTTP $code: Upload failed. Body: ${body.take(200)}"
                    }

                    // If it's a client error (4xx except 408), don't retry
                    if (code in 400..499 && code != 408) {
                        // Only the two network exceptions are caught below, so this exception
                        // leaves the loop at once and runCatching turns it into a failed Result
                        // with no second attempt.
                        throw Exception(errorMsg)
                    }

                    // Codes 408 and 5xx land here; the loop retries at once, with no pause, and
                    // this message is what the caller gets if the last attempt also fails.
                    lastException = Exception(errorMsg)
                    Log.w("ChatApiClient", "Upload attempt $attempt failed with $code, will retry if possible")
                }
            } catch (e: java.net.SocketTimeoutException) {
                lastException = Exception("Upload timed out after 60 seconds. Please check your connection and try a smaller image.")
                Log.w("ChatApiClient", "Upload attempt $attempt timed out", e)
                // The 2s pause applies only between attempts, so a timeout on the last attempt
                // fails without waiting.
                if (attempt < maxRetries) kotlinx.coroutines.delay(2000) // Wait 2s before retry
            } catch (e: java.net.ConnectException) {
                lastException = Exception("Cannot connect to server. Please check your internet connection.")
                Log.w("ChatApiClient", "Upload attempt $attempt failed to connect", e)
                if (attempt < maxRetries) kotlinx.coroutines.delay(2000)
            }
        }

        // Reached only after every attempt hit a retryable code or a network error; lastException
        // holds the most recent one.
        throw lastException ?: Exception("Upload failed after $maxRetries attempts")
    }.onFailure { throwable ->
        Log.e("ChatApiClient", "Image upload failed", throwable)
    }
}
