package com.misavo.tips.ui.chat

// Deletes each message by id in turn.
suspend fun LoadChatsCoroutine(id: List<String>, chatViewModel: ChatViewModel) {
    // Deletes in order. A thrown deletion stops the loop, so later ids stay.
    for (messageId in id) {
        chatViewModel.chatRepository.deleteMessage(messageId)
    }
}
