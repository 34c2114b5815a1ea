/*
 * Holds a chat message in a flat form with its enum fields as plain strings, so a list of these
 * can be written to JSON and read back. fromChatMessage stores each enum by its name, and
 * toChatMessage parses those names back. Every other field is copied unchanged both ways.
 */
package com.misavo.tips.data.local

import com.misavo.tips.data.model.ChatMessage
import com.misavo.tips.data.model.MessageStatus

data class CachedChatMessage(
    val id: String,
    val text: String,
    val isFromUser: Boolean,
    val timestamp: Long,
    val status: String,
    val serverId: String? = null,
    val replyToId: String? = null,
    val replyToText: String? = null,
    val replyToIsUser: Boolean? = null,
    val replyToMediaUrl: String? = null,
    val replyToMediaType: String? = null,
    val mediaUrl: String? = null,
    val mediaType: String? = null,
    val reaction: String? = null,
    val adminReaction: String? = null,
    val linkUrl: String? = null,
    val linkTitle: String? = null,
    val linkDescription: String? = null,
    val linkFaviconUrl: String? = null,
    val isAd: Boolean = false,
    val deleted: Boolean = false
) {
    /**
     * The status string is matched against five names. Any other value, such as an empty or
     * misspelled one, becomes SENT instead of throwing.
     */
    fun toChatMessage(): ChatMessage = ChatMessage(
        id = id,
        text = text,
        isFromUser = isFromUser,
        timestamp = timestamp,
        status = when (status) {
            "SENDING" -> MessageStatus.SENDING
            "SENT" -> MessageStatus.SENT
            "DELIVERED" -> MessageStatus.DELIVERED
            "READ" -> MessageStatus.READ
            "FAILED" -> MessageStatus.FAILED
            else -> MessageStatus.SENT
        },
        serverId = serverId,
        replyToId = replyToId,
        replyToText = replyToText,
        replyToIsUser = replyToIsUser,
        replyToMediaUrl = replyToMediaUrl,
        replyToMediaType = replyToMediaType,
        mediaUrl = mediaUrl,
        mediaType = mediaType?.let { 
            // A media type name outside these four becomes null while mediaUrl is kept. For
            // example, "IMAGE" gives MediaType.IMAGE but "GIF" gives null.
            when (it) {
                "FILE" -> com.misavo.tips.data.model.MediaType.FILE
                "IMAGE" -> com.misavo.tips.data.model.MediaType.IMAGE
                "VIDEO" -> com.misavo.tips.data.model.MediaType.VIDEO
                "AUDIO" -> com.misavo.tips.data.model.MediaType.AUDIO
                else -> null
            }
        },
        reaction = reaction,
        adminReaction = adminReaction,
        linkUrl = linkUrl,
        linkTitle = linkTitle,
        linkDescription = linkDescription,
        linkFaviconUrl = linkFaviconUrl,
        isAd = isAd,
        deleted = deleted
    )

    companion object {
        // Enums are written with name, the same spelling toChatMessage matches. So a message whose
        // status and media type are among the listed names comes back with the same values in
        // every field.
        fun fromChatMessage(msg: ChatMessage): CachedChatMessage = CachedChatMessage(
            id = msg.id,
            text = msg.text,
            isFromUser = msg.isFromUser,
            timestamp = msg.timestamp,
            status = msg.status.name,
            serverId = msg.serverId,
            replyToId = msg.replyToId,
            replyToText = msg.replyToText,
            replyToIsUser = msg.replyToIsUser,
            replyToMediaUrl = msg.replyToMediaUrl,
            replyToMediaType = msg.replyToMediaType,
            mediaUrl = msg.mediaUrl,
            mediaType = msg.mediaType?.name,
            reaction = msg.reaction,
            adminReaction = msg.adminReaction,
            linkUrl = msg.linkUrl,
            linkTitle = msg.linkTitle,
            linkDescription = msg.linkDescription,
            linkFaviconUrl = msg.linkFaviconUrl,
            isAd = msg.isAd,
            deleted = msg.deleted
        )
    }
}
