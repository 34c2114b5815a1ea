package app.chat

import com.misavo.tips.data.api.ChatApiClient
import com.misavo.tips.data.local.SessionManager
import java.io.File
import javax.inject.Inject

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
        return api.fetchMessages(sid, since).onSuccess {
            // Only move the last-seen marker forward.
            if (it.lastServerId > sessionManager.lastSeenMessageId) {
                sessionManager.lastSeenMessageId = it.lastServerId
            }
        }
    }

    suspend fun sendMessage(text: String?, replyToId: String?): Result<Unit> {
        val sid = sessionManager.sessionId
        return api.sendMessage(sid, sessionManager.getDisplayNameWithStatus(), text, replyToId)
    }

    suspend fun sendImage(file: File?, caption: String?, replyToId: String?): Result<Unit> {
        val sid = sessionManager.sessionId
        return api.sendImage(sid, sessionManager.getDisplayNameWithStatus(), file, caption, replyToId)
    }

    suspend fun sendTyping(isTyping: Boolean, isRecording: Boolean): Result<Unit> {
        val sid = sessionManager.sessionId
        return api.sendTyping(sid, isTyping, isRecording)
    }

    suspend fun updateUserGeo(
        ip: String?, city: String?, country: String?, countryCode: String?,
        page: String?, deviceInfo: String?, connection: String?,
        userAgent: String?, timezone: String?, language: String?
    ): Result<Unit> {
        val sid = sessionManager.sessionId
        return api.updateUserGeo(sid, ip, city, country, countryCode, page, deviceInfo, connection, userAgent, timezone, language)
    }

    suspend fun saveRating(rating: Int, comment: String?, contactMe: Boolean): Result<Unit> {
        val sid = sessionManager.sessionId
        // The API takes `contactMe` before `comment`, the reverse of this method's parameter
        // order.
        return api.saveRating(sid, rating, contactMe, comment)
    }

    suspend fun fetchRatingStatus(): Result<RatingStatusResult> {
        val sid = sessionManager.sessionId
        return api.fetchRatingStatus(sid)
    }

    suspend fun addReaction(messageId: String?, reaction: String?): Result<Unit> {
        val sid = sessionManager.sessionId
        return api.addReaction(sid, messageId, reaction)
    }

    suspend fun editMessage(messageId: String?, text: String?): Result<Unit> {
        val sid = sessionManager.sessionId
        return api.editMessage(sid, messageId, text)
    }

    suspend fun deleteMessage(messageId: String?): Result<Unit> {
        val sid = sessionManager.sessionId
        return api.deleteMessage(sid, messageId)
    }

    suspend fun searchMessages(query: String?): Result<List<ChatMessage>> {
        val sid = sessionManager.sessionId
        return api.searchMessages(sid, query)
    }
}
