/*
 * Sends one text message for an entry already in the message list and updates that entry from the
 * result. On failure the entry becomes FAILED and either the no-internet event or a ShowError is
 * emitted. On success it becomes SENT, gaining its server id and a cache save when one came back.
 * The poll failure count is then reset, pollEvents is nudged, and ChatEventReset is emitted if the
 * rating prompt is due. userSent is cleared however run ends.
 */
package com.misavo.tips.ui.chat

import com.misavo.tips.data.model.ChatMessage
import com.misavo.tips.data.model.MessageStatus

internal class SendTextMessageCoroutine(
    private val viewModel: ChatViewModel,
    private val text: String,
    private val replyInfo: ReplyContext?,
    private val chatMessage: ChatMessage
) {
    suspend fun run() {
        // There is no catch, so an exception from the send or the handlers propagates after
        // finally runs, leaving the entry's status untouched.
        try {
            val result = viewModel.chatRepository.sendMessage(
                text = text.trim(),
                replyToId = replyInfo?.messageId
            )
            result.onFailure { error ->
                viewModel.updateMessageStatus(chatMessage.id, MessageStatus.FAILED)

                val isOnline = viewModel.isOnline()
                if (!isOnline) {
                    viewModel.events.emit(ChatEventCapacityOrNoInternet.INSTANCE)
                } else {
                    // contains is case-sensitive, so only a lower-case "blocked" selects the
                    // blocked text.
                    val msg = if (error?.message?.contains("blocked") == true) {
                        "You have been blocked."
                    } else {
                        "Failed to send. Tap to retry."
                    }
                    viewModel.events.emit(ShowError(msg))
                }
            }.onSuccess { response ->
                val serverId = response.serverId
                if (!serverId.isNullOrBlank()) {
                    viewModel.knownMessageIds.add(serverId)
                    val messages = viewModel.mutableMessages
                    messages.value = messages.value.map {
                        if (it.id == chatMessage.id)
                            it.copy(status = MessageStatus.SENT, serverId = serverId)
                        else
                            it
                    }
                    // persist new state
                    viewModel.chatCacheManager.saveMessages(messages.value)
                } else {
                    viewModel.updateMessageStatus(chatMessage.id, MessageStatus.SENT)
                }

                viewModel.pollFailures = 0
                viewModel.pollEvents.tryEmit(Unit)

                if (viewModel.chatNotificationHelper.settings.shouldShowRatingPrompt()) {
                    viewModel.events.emit(ChatEventReset.INSTANCE)
                }
            }
        } finally {
            viewModel.userSent = false
        }
    }
}
