package com.misavo.tips.data.model

import java.util.UUID

/**
 * One chat message. `isFromUser` == true means it's the app user's own
 * message; false means it came from the other side of the chat.
 */
data class ChatMessage(
    val id: String = UUID.randomUUID().toString(),
    val text: String,
    val isFromUser: Boolean,
    val timestamp: Long = System.currentTimeMillis(),
    /** Delivery state of the message. Defaults to SENT. */
    val status: MessageStatus = MessageStatus.SENT,
    /** The server-side message id, when known (null until then). */
    val serverId: String? = null,
    /** The message this one is a reply to, when available. */
    val replyToId: String? = null,
    val replyToText: String? = null,
    val replyToIsUser: Boolean? = null,
    /** Media shown with the quoted reply, when available. */
    val replyToMediaUrl: String? = null,
    val replyToMediaType: String? = null,
    val edited: Boolean = false,
    /** An attachment; `text` then acts as the optional caption. */
    val mediaUrl: String? = null,
    val mediaType: MediaType? = null,
    /** The app user's own reaction emoji on this message (null = none). */
    val reaction: String? = null,
    /** The admin's reaction emoji on this message (null = none). */
    val adminReaction: String? = null,
    /** The agent's reaction emoji on this message — same idea as [adminReaction]. */
    val agentReaction: String? = null,
    /** Link preview data for a link found in [text]. */
    val linkUrl: String? = null,
    val linkTitle: String? = null,
    val linkDescription: String? = null,
    val linkFaviconUrl: String? = null,
    /** Whether this message is an ad. */
    val isAd: Boolean = false,
    /** Soft-deleted message. */
    val deleted: Boolean = false,
) {
    /**
     * The two factories differ in ways their callers rely on. Only outgoing trims, so "  hi " is
     * stored as "hi", while incoming keeps the text exactly as given. Text that is empty or only
     * whitespace is not rejected: outgoing turns it into an empty string, which is valid when a
     * mediaUrl carries the content. Both leave serverId null. Neither takes a deleted argument,
     * and outgoing also takes none for reactions, the ad flag or edited, so those start at their
     * defaults. Because the data class equality covers id and timestamp, two outgoing messages
     * with the same text never compare equal, and each call draws a new UUID. Incoming messages
     * use the caller's id as given, with no check for duplicates, so the same id passed twice
     * yields two separate objects.
     */
    companion object {
        /**
         * Builds a received message with status DELIVERED; every optional
         * field defaults to empty, and `deleted` is always false.
         */
        fun incoming(
            id: String,
            text: String,
            timestamp: Long,
            isFromUser: Boolean = false,
            replyToId: String? = null,
            replyToText: String? = null,
            replyToIsUser: Boolean? = null,
            replyToMediaUrl: String? = null,
            replyToMediaType: String? = null,
            mediaUrl: String? = null,
            mediaType: MediaType? = null,
            reaction: String? = null,
            adminReaction: String? = null,
            agentReaction: String? = null,
            linkUrl: String? = null,
            linkTitle: String? = null,
            linkDescription: String? = null,
            linkFaviconUrl: String? = null,
            isAd: Boolean = false,
            edited: Boolean = false,
        ): ChatMessage = ChatMessage(
            id = id,
            text = text,
            isFromUser = isFromUser,
            timestamp = timestamp,
            status = MessageStatus.DELIVERED,
            serverId = null,
            replyToId = replyToId,
            replyToText = replyToText,
            replyToIsUser = replyToIsUser,
            replyToMediaUrl = replyToMediaUrl,
            replyToMediaType = replyToMediaType,
            edited = edited,
            mediaUrl = mediaUrl,
            mediaType = mediaType,
            reaction = reaction,
            adminReaction = adminReaction,
            agentReaction = agentReaction,
            linkUrl = linkUrl,
            linkTitle = linkTitle,
            linkDescription = linkDescription,
            linkFaviconUrl = linkFaviconUrl,
            isAd = isAd,
        )

        /**
         * Builds an optimistic message the app user is sending right now:
         * a fresh id, trimmed text, the current time, status SENDING and no
         * server id, reactions, ad flag or deletion yet.
         */
        fun outgoing(
            text: String,
            replyToId: String? = null,
            replyToText: String? = null,
            replyToIsUser: Boolean? = null,
            replyToMediaUrl: String? = null,
            replyToMediaType: String? = null,
            mediaUrl: String? = null,
            mediaType: MediaType? = null,
            linkUrl: String? = null,
            linkTitle: String? = null,
            linkDescription: String? = null,
            linkFaviconUrl: String? = null,
        ): ChatMessage = ChatMessage(
            id = UUID.randomUUID().toString(),
            text = text.trim(),
            isFromUser = true,
            status = MessageStatus.SENDING,
            serverId = null,
            replyToId = replyToId,
            replyToText = replyToText,
            replyToIsUser = replyToIsUser,
            replyToMediaUrl = replyToMediaUrl,
            replyToMediaType = replyToMediaType,
            mediaUrl = mediaUrl,
            mediaType = mediaType,
            linkUrl = linkUrl,
            linkTitle = linkTitle,
            linkDescription = linkDescription,
            linkFaviconUrl = linkFaviconUrl,
        )
    }
}
