/*
 * Asks the backend whether this session has already been rated and maps the reply into
 * ChatApiClient.RatingStatus. Unlike fetchMessagesResult, an HTTP error or an empty body yields a
 * default RatingStatus as a success. Only network or parsing exceptions produce a failed Result.
 */
package com.misavo.tips.data.api

import com.google.gson.annotations.SerializedName
import com.misavo.tips.common.core.Constants
import java.net.URLEncoder
import okhttp3.Request

/** Check if user already rated this session */
suspend fun fetchRatingStatusResult(sessionId: String, client: ChatApiClient): Result<ChatApiClient.RatingStatus> {
        // Every parameter has a default, so Kotlin generates a no-arg constructor and JSON keys
        // that are absent keep these defaults.
        data class RatingStatusDto(
            @SerializedName("has_rated") val hasRated: Boolean = false,
            @SerializedName("rating") val rating: Int? = null,
            @SerializedName("was_helped") val wasHelped: Int? = null,
        )
        return runCatching {
            val encoded = URLEncoder.encode(sessionId, "UTF-8")
            val url = "${Constants.BACKEND_URL}/api/v1/rating-status?session_id=$encoded"
            val request = Request.Builder().url(url).get().build()
            /**
             * use closes the response body on both early returns.
             */
            client.http.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return@use ChatApiClient.RatingStatus()
                val body = response.body?.string() ?: return@use ChatApiClient.RatingStatus()
                val parsed = client.gson.fromJson(body, RatingStatusDto::class.java)
                // Fields are copied unchanged, and wasHelped stays an Int instead of becoming a
                // Boolean.
                ChatApiClient.RatingStatus(
                    hasRated = parsed.hasRated,
                    rating = parsed.rating,
                    wasHelped = parsed.wasHelped,
                )
            }
        }
    }
