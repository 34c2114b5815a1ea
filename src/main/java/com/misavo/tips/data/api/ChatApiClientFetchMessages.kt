/*
 * Polls the backend for the chat messages in one session that come after a given id, and turns the
 * JSON reply into a ChatApiClient.MessagesResult. The function builds a GET request and runs it
 * synchronously on the client's OkHttp instance. It parses the body with the client's Gson into
 * MessagesResponse and maps each wire message through ChatMessage.incoming. Alongside the messages
 * it copies session-wide state such as typing, online status, deletions, edits and reaction
 * changes. Any exception thrown on the way, including the one raised for a non-2xx status, becomes
 * a failed Result through runCatching.
 */
package com.misavo.tips.data.api

import com.misavo.tips.common.core.Constants
import com.misavo.tips.data.model.ChatMessage
import com.misavo.tips.data.model.MediaType
import java.net.URLEncoder
import okhttp3.Request

/**
 * Requires the client to supply both http and gson. The lastServerId in the result is the highest
 * id seen, so it can be passed back as sinceId on a later call.
 */
suspend fun fetchMessagesResult(sessionId: String, sinceId: Long, client: ChatApiClient): Result<ChatApiClient.MessagesResult> = runCatching {
        // Encoding keeps characters such as & or = in the session id from splitting the query
        // string.
        val encoded = URLEncoder.encode(sessionId, "UTF-8")
        // sinceId is a Long, so it is appended raw with no encoding.
        val url = "${Constants.BACKEND_URL}/api/v1/messages?session_id=$encoded&since_id=$sinceId"
        val request = Request.Builder().url(url).get().build()

        // use closes the response on every path. A non-2xx status throws with a message such as
        // "HTTP 500", and runCatching turns that into Result.failure.
        client.http.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw Exception("HTTP ${response.code}")
            // A missing body gives a default MessagesResult as a success, not a failure.
            val body = response.body?.string() ?: return@use ChatApiClient.MessagesResult()
            // Malformed JSON makes Gson throw, so the call fails instead of returning partial
            // data.
            val parsed = client.gson.fromJson(body, ChatApiClient.MessagesResponse::class.java)

            // Integer flags count as true only when exactly 1, so absent flags read as false. For
            // example, a timestamp of 1_700_000_000 (seconds) becomes 1_700_000_000_000 ms.
            // lastServerId is the highest id in this batch, or 0 when the batch is empty.
            ChatApiClient.MessagesResult(
                messages = parsed.messages.map { msg ->
                    // Server timestamps may be seconds or milliseconds — normalize to millis
                    val ts = if (msg.timestamp < 1_000_000_000_000L) msg.timestamp * 1000 else msg.timestamp
                    // For replies, a nested replyTo object takes priority and the flat replyToId,
                    // replyToText and replyToIsFromUser fields are only fallbacks. Reply media
                    // comes only from the nested object. Any mediaType other than "image",
                    // including null, maps to null.
                    ChatMessage.incoming(
                        id = msg.id.toString(),
                        text = msg.text ?: "",
                        timestamp = ts,
                        isFromUser = msg.isFromUser == 1,
                        replyToId = msg.replyTo?.id?.toString() ?: msg.replyToId?.toString(),
                        replyToText = msg.replyTo?.text ?: msg.replyToText,
                        replyToIsUser = msg.replyTo?.isFromUser?.let { it == 1 } ?: msg.replyToIsFromUser?.let { it == 1 },
                        replyToMediaUrl = msg.replyTo?.mediaUrl,
                        replyToMediaType = msg.replyTo?.mediaType,
                        mediaUrl = msg.mediaUrl,
                        mediaType = if (msg.mediaType == "image") MediaType.IMAGE else null,
                        reaction = msg.reactions?.user,
                        adminReaction = msg.reactions?.admin,
                        agentReaction = msg.reactions?.agent,
                        linkUrl = msg.linkUrl,
                        linkTitle = msg.linkTitle,
                        linkDescription = msg.linkDescription,
                        linkFaviconUrl = msg.linkFaviconUrl,
                        isAd = msg.isAd == 1,
                        edited = msg.edited == 1
                    )
                },
                // Reactions per message id as (admin, user, agent)
                reactionUpdates = parsed.reactionUpdates?.mapValues { (_, v) ->
                    Triple(v.admin, v.user, v.agent)
                } ?: emptyMap(),
                adminTyping = parsed.adminTyping == 1,
                adminSendingImage = parsed.adminSendingImage == 1,
                typingBy = parsed.typingBy ?: "",
                lastAdminReadTs = parsed.lastAdminReadTs ?: 0L,
                deletedIds = parsed.deletedIds?.map { it.toString() } ?: emptyList(),
                adminOnline = parsed.adminOnline == null || parsed.adminOnline == 1,  // default true when missing
                conversationDeleted = parsed.conversationDeleted == 1,
                conversationResolved = parsed.conversationResolved == 1,
                blocked = parsed.blocked == 1,
                editedMessages = parsed.editedMessages?.map { it.id.toString() to it.text } ?: emptyList(),
                lastServerId = parsed.messages.maxOfOrNull { it.id.toLong() } ?: 0L,
                userMessageCount = parsed.userMessageCount ?: 0
            )
        }
    }
