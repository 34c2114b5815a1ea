/*
 * Immediately tells the chat repository that the user stopped typing.
 */
package com.misavo.tips.ui.chat

class TriggerChatRefresh(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() {
        viewModel.chatRepository.sendTyping(isTyping = false, immediate = true)
    }
}
