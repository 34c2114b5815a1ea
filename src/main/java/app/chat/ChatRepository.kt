package app.chat

import com.misavo.tips.data.api.ChatApiClient
import com.misavo.tips.data.api.fetchMessagesResult
import com.misavo.tips.data.api.searchMessages as searchChatMessages
import com.misavo.tips.data.api.sendImage as uploadImage
import com.misavo.tips.data.local.SessionManager
import com.misavo.tips.data.model.ChatMessage
import com.misavo.tips.data.model.MessageStatus
import com.misavo.tips.ui.chat.ReplyContext
import java.io.File
import javax.inject.Inject

// The session id as the calls below read it: the signed-in uid, else the last one stored.
private val SessionManager.sessionId: String get() = getSessionId()

/**
 * Every call reads the session id at call time, so a session change applies to the next request.
 * Results pass through unchanged.
 */
class ChatRepository @Inject constructor(
    private val api: ChatApiClient,
    val sessionManager: SessionManager
) {
    /**
     * Reads the marker once to use as the starting point. Only a successful fetch moves it, so a
     * failed fetch leaves it unchanged and the next call asks from the same point.
     */
    suspend fun fetchMessages(): Result<ChatApiClient.MessagesResult> {
        val sid = sessionManager.sessionId
        val since = sessionManager.lastSeenMessageId
        return fetchMessagesResult(sid, since, api).onSuccess {
            // Only move the last-seen marker forward.
            if (it.lastServerId > sessionManager.lastSeenMessageId) {
                sessionManager.lastSeenMessageId = it.lastServerId
            }
        }
    }

    suspend fun sendMessage(text: String, replyToId: String?): Result<ChatApiClient.SendResult> {
        val sid = sessionManager.sessionId
        return api.sendMessage(sid, sessionManager.getDisplayNameWithStatus(), text, replyToId)
    }

    /**
     * Sends [text] for the optimistic [message] already shown, as a reply to [reply] when set, and
     * returns that message as sent: status SENT with the server's id.
     */
    suspend fun sendMessage(text: String, reply: ReplyContext?, message: ChatMessage): Result<ChatMessage> =
        sendMessage(text.trim(), reply?.messageId).map { sent ->
            message.copy(status = MessageStatus.SENT, serverId = sent.serverId.ifBlank { message.serverId })
        }

    /**
     * [conversationId] is the chat session the image goes to. The upload checks the file first and
     * retries once on a timeout or server error (ChatApiClient's sendImage extension).
     */
    suspend fun sendImage(imageFile: File, conversationId: String, replyToId: String?, caption: String = ""): Result<ChatApiClient.SendResult> {
        return api.uploadImage(imageFile, conversationId, sessionManager.getDisplayNameWithStatus(), caption, replyToId)
    }

    // Each call is posted at once; immediate says so for the calls that must not wait. The result
    // is the support side's typing state (typing, by whom).
    suspend fun sendTyping(isTyping: Boolean, isRecording: Boolean = false, immediate: Boolean = false): Result<Pair<Boolean, String>> {
        val sid = sessionManager.sessionId
        return api.sendTyping(sid, isTyping, isRecording)
    }

    suspend fun updateUserGeo(
        country: String, countryCode: String, city: String, region: String, currency: String,
        priceUsd: String, email: String?, name: String?, firebaseUid: String?, googlePhotoUrl: String?
    ): Result<Unit> {
        val sid = sessionManager.sessionId
        return api.updateUserGeo(sid, country, countryCode, city, region, currency, priceUsd, email, name, firebaseUid, googlePhotoUrl)
    }

    suspend fun saveRating(rating: Int, comment: String?, contactMe: Boolean): Result<Unit> {
        val sid = sessionManager.sessionId
        // The API takes `contactMe` before `comment`, the reverse of this method's parameter
        // order.
        return api.saveRating(sid, rating, contactMe, comment)
    }

    suspend fun fetchRatingStatus(): Result<ChatApiClient.RatingStatus> {
        val sid = sessionManager.sessionId
        return api.fetchRatingStatus(sid)
    }

    suspend fun addReaction(messageId: String, reaction: String): Result<Unit> {
        val sid = sessionManager.sessionId
        return api.addReaction(sid, messageId, reaction)
    }

    suspend fun editMessage(messageId: String, text: String): Result<Unit> {
        val sid = sessionManager.sessionId
        return api.editMessage(sid, messageId, text)
    }

    suspend fun deleteMessage(messageId: String): Result<Unit> {
        val sid = sessionManager.sessionId
        return api.deleteMessage(sid, messageId)
    }

    suspend fun searchMessages(query: String): Result<List<ChatMessage>> {
        val sid = sessionManager.sessionId
        return api.searchChatMessages(sid, query)
    }

    /** Whether this session has been rated already; a failed check counts as not rated. */
    suspend fun hasRated(): Boolean = fetchRatingStatus().getOrNull()?.hasRated == true
}
