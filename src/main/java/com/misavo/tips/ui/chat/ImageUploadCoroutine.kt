/*
 * Uploads one image for a chat message that is already in the list and settles that message's
 * status. run sends the file through the view model's repository. On a failed result it marks the
 * message FAILED and emits either the no-internet event or a ShowError whose text
 * uploadErrorMessage picks. On success it needs a non-blank media URL, then swaps in a SENT copy
 * that carries the URL and server id and deletes the local file. Any exception inside, including
 * the one for a missing URL, lands in the catch with a generic message, and userSent is cleared on
 * every exit.
 */
package com.misavo.tips.ui.chat

import android.util.Log
import com.misavo.tips.data.api.ChatApiClient
import com.misavo.tips.data.model.ChatMessage
import com.misavo.tips.data.model.MessageStatus
import java.io.File

internal class ImageUploadCoroutine(
    private val imageFile: File,
    private val viewModel: ChatViewModel,
    private val conversationId: String,
    private val replyInfo: ReplyContext?,
    private val chatMessage: ChatMessage
) {
    suspend fun run() {
        try {
            imageFile.name

            val result = viewModel.chatRepository.sendImage(
                imageFile = imageFile,
                conversationId = conversationId,
                replyToId = replyInfo?.messageId
            )

            result.onFailure { error ->
                Log.e("ChatViewModel", "Image upload failed", error)
                viewModel.updateMessageStatus(chatMessage.id, MessageStatus.FAILED)

                val isOnline = viewModel.isOnline()
                if (!isOnline) {
                    viewModel.events.emit(ChatEventCapacityOrNoInternet.INSTANCE)
                } else {
                    val errorMsg = uploadErrorMessage(error.message)
                    viewModel.events.emit(ShowError(errorMsg))
                }
                // onFailure is inline, so this return leaves run itself and skips the success
                // path; finally still runs.
                return
            }

            val sendResult: ChatApiClient.SendResult? = result.getOrNull()
            val mediaUrl = sendResult?.mediaUrl
            val serverId = sendResult?.serverId

            if (mediaUrl.isNullOrBlank()) {
                // The outer catch handles this, so the message is marked FAILED and the user sees
                // the generic retry text, not this one.
                throw Exception("Server returned empty media URL")
            }

            if (!serverId.isNullOrBlank()) viewModel.knownMessageIds.add(serverId)

            val finalMessage = chatMessage.copy(
                status = MessageStatus.SENT,
                serverId = serverId,
                mediaUrl = mediaUrl
            )
            viewModel.replaceMessage(chatMessage.id, finalMessage)

            // The file is deleted only after a successful upload; every failure path leaves it on
            // disk, and a failed delete is ignored.
            try { imageFile.delete() } catch (_: Exception) {}

        } catch (e: Exception) {
            Log.e("ChatViewModel", "Unexpected error during image upload", e)
            viewModel.updateMessageStatus(chatMessage.id, MessageStatus.FAILED)

            val online = viewModel.isOnline()
            if (!online) viewModel.events.emit(ChatEventCapacityOrNoInternet.INSTANCE)
            else viewModel.events.emit(ShowError("Failed to send image. Tap to retry."))
        } finally {
            viewModel.userSent = false
        }
    }

    /**
     * Branches are tried top to bottom and contains is case-sensitive, so order settles overlaps.
     * "HTTP 413: image too large" matches "too large" first and is returned as is. "403 blocked"
     * gives the blocked text, not the configuration one.
     */
    private fun uploadErrorMessage(raw: String?): String {
        if (raw == null) return "Failed to send image. Tap to retry."
        return when {
            raw.contains("blocked") -> "You have been blocked."
            raw.contains("too large") || raw.contains("Unsupported image format") || raw.contains("timed out") || raw.contains("Cannot connect") -> raw
            raw.contains("403") || raw.contains("denied access") -> "Server configuration issue. Image uploads may be disabled. Please contact support."
            raw.contains("HTTP 413") -> "Image too large. Please choose a smaller image."
            raw.contains("HTTP 415") -> "Unsupported image format. Please use JPEG or PNG."
            raw.contains("HTTP 500") -> "Server error. Please try again later."
            raw.contains("temporarily unavailable") -> "Server temporarily unavailable. Please try again in a moment."
            raw.contains("HTML error page") -> "Server returned an error page. Image uploads may not be properly configured."
            raw.contains("failed after") -> raw
            else -> "Failed to send image. Tap to retry."
        }
    }
}
