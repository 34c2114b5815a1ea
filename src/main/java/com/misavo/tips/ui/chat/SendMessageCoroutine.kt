/*
 * Suspends while the repository edits the message stored under key to hold content.
 */
package com.misavo.tips.ui.chat

suspend fun SendMessageCoroutine(chatViewModel: ChatViewModel, key: String, content: String) {
    chatViewModel.chatRepository.editMessage(key, content)
}
