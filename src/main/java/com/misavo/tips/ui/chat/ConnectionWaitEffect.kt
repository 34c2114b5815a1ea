/*
 * Calls sendTyping on the view model's chat repository with both flags false.
 */
package com.misavo.tips.ui.chat

internal suspend fun ConnectionWaitEffect(viewModel: ChatViewModel) {
    viewModel.chatRepository.sendTyping(false, false)
}
