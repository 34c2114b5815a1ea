/*
 * Runs as a coroutine body that takes the launching scope. The scroll itself is handed to
 * ScrollToLastItem2, which is built fresh on each call from the current message list and list
 * state.
 */
package com.misavo.tips.ui.chat

import androidx.compose.foundation.lazy.LazyListState
import com.misavo.tips.data.model.ChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Scrolls the conversation to its newest message (ScrollToLastItem2 does the scroll). */
class ScrollToMessagesTask(
    private val messages: List<ChatMessage>,
    private val listState: LazyListState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ScrollToLastItem2(messages, listState)(scope)
    }
}
