/*
 * JSON body for editing a message, serialized with snake_case keys session_id, message_id and
 * text.
 */
package com.misavo.tips.data.api

import com.google.gson.annotations.SerializedName

data class EditRequest(
    @SerializedName("session_id") val sessionId: String,
    @SerializedName("message_id") val messageId: String,
    @SerializedName("text") val text: String,
)
