/*
 * JSON body for setting an emoji reaction on a message, with Gson writing the snake_case keys
 * session_id, message_id, emoji and user_type.
 */
package com.misavo.tips.data.api

import com.google.gson.annotations.SerializedName

data class ReactRequest(
    @SerializedName("session_id") val sessionId: String,
    @SerializedName("message_id") val messageId: String,
    @SerializedName("emoji") val emoji: String,
    @SerializedName("user_type") val userType: String,
)
