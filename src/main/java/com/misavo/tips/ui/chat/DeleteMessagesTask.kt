package com.misavo.tips.ui.chat

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Clearing the history: asks the server to delete each of [ids] in turn. A failed delete is
 * skipped (the repository reports it in its Result), so the rest still go.
 */
class DeleteMessagesTask(
    private val ids: List<String>,
    private val viewModel: ChatViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (id in ids) {
            viewModel.chatRepository.deleteMessage(id)
        }
    }
}
