/*
 * Searches one chat session's messages on the backend and turns each hit into a ChatMessage. The
 * query text is URL-encoded, a GET request runs synchronously on the client's http, and the JSON
 * body is parsed with the client's gson into a SearchResponse. Any exception thrown along the way,
 * including a non-success status, becomes a failed Result.
 */
package com.misavo.tips.data.api

import com.misavo.tips.common.core.Constants
import com.misavo.tips.data.model.ChatMessage
import com.misavo.tips.data.model.MediaType
import com.misavo.tips.data.model.MessageStatus
import okhttp3.Request
import java.net.URLEncoder

// Values below this are epoch seconds; larger values are already epoch milliseconds.
private fun toEpochMillis(timestamp: Long): Long =
    if (timestamp < 100_000_000_000L) timestamp * 1000L else timestamp

suspend fun ChatApiClient.searchMessages(
    sessionId: String,
    query: String
): Result<List<ChatMessage>> {
    return runCatching {
        val encodedQuery = URLEncoder.encode(query, "UTF-8")
        val request = Request.Builder()
            .url("${Constants.BACKEND_URL}/api/v1/messages?session_id=$sessionId&q=$encodedQuery")
            .get()
            .build()
        http.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw Exception("HTTP ${response.code}")
            // A response with no body gives an empty list, not a failure.
            val body = response.body?.string() ?: return@use emptyList()
            val parsed = gson.fromJson(body, ChatApiClient.SearchResponse::class.java)
            // isFromUser is an integer flag. The value 1 becomes an outgoing message marked
            // DELIVERED, and any other value goes through ChatMessage.incoming. Only mediaType
            // "image" maps to IMAGE; every other value maps to null.
            parsed.results.map { dto ->
                if (dto.isFromUser == 1) {
                    // Timestamps pass through toEpochMillis. For example, 1700000000 is below
                    // 100000000000, so it becomes 1700000000000, while 1700000000000 is kept as it
                    // is.
                    ChatMessage(
                        id = dto.id.toString(),
                        text = dto.text,
                        isFromUser = true,
                        timestamp = toEpochMillis(dto.timestamp),
                        status = MessageStatus.DELIVERED,
                        mediaType = if (dto.mediaType == "image") MediaType.IMAGE else null
                    )
                } else {
                    ChatMessage.incoming(
                        id = dto.id.toString(),
                        text = dto.text,
                        timestamp = toEpochMillis(dto.timestamp),
                        mediaType = if (dto.mediaType == "image") MediaType.IMAGE else null
                    )
                }
            }
        }
    }
}
