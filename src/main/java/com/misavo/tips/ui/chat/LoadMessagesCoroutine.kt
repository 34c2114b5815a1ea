/*
 * After a 300 ms delay, searches the repository for messages matching the query and stores the
 * resulting list in pendingAttachments, or an empty list on failure.
 */
package com.misavo.tips.ui.chat

import kotlinx.coroutines.delay

internal class LoadMessagesCoroutine(private val viewModel: ChatViewModel, private val query: String) {
    suspend fun run() {
    delay(300)
    val result = viewModel.chatRepository.searchMessages(query)
    if (result.isSuccess) {
        viewModel.pendingAttachments.value = result.getOrThrow()
    }
    if (result.isFailure) viewModel.pendingAttachments.value = emptyList()
    }
}
