/*
 * Builds two chat click handlers. The message action selects a message, cancels any pending
 * cleanup job and resets the input text, attachments and menu. The reply action sets the admin
 * reply target for a non-deleted message and always clears the selection set.
 */
package com.misavo.tips.ui.chat

import androidx.compose.runtime.MutableState
import com.misavo.tips.data.model.ChatMessage

internal fun MessageActionLambda(message: ChatMessage?, viewModel: ChatViewModel, menuOpen: MutableState<Boolean>) = object : () -> Unit {
    override fun invoke() {
    // The message must be non-null here, or the !! throws a NullPointerException.
    viewModel.selectMessage(message!!.id)
    viewModel.cleanupJob?.cancel()
    viewModel.inputText.value = ""
    viewModel.pendingAttachments.value = emptyList()
    menuOpen.value = false
    }
}

internal fun ReplyActionLambda(message: ChatMessage?, viewModel: ChatViewModel, selectedIds: MutableState<Set<String>>) = object : () -> Unit {
    override fun invoke() {
    if (message != null && !message.deleted) {
        viewModel.highlightedMessage.value = null
        // Only an all-digit id counts as a server id; otherwise the local id is used
        val serverId = (message.serverId ?: message.id).takeIf { it.all { c -> c.isDigit() } }
        // Exactly one id is set. For example, a message with id "abc" and no serverId gives
        // serverId null and localId "abc".
        val localId = if (serverId == null) message.id else null
        val authorLabel = if (message.isFromUser) "You" else "Support"
        viewModel.adminReplyTarget.value = ReplyContext(
            serverId,
            localId,
            authorLabel,
            message.text,
            message.mediaUrl,
            message.mediaType?.name?.lowercase(),
            message.isFromUser,
        )
    }
    selectedIds.value = emptySet()
    }
}
