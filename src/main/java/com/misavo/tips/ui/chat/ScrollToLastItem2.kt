package com.misavo.tips.ui.chat

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollToLastItem2(private val messages: List<Any>, private val listState: LazyListState) {
    /**
     * Scrolls to the most recent message. A no-op when the conversation is empty.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The list is captured at construction, so messages appended later are not seen.
        if (messages.isNotEmpty()) {
            val lastIndex = messages.size - 1
            // Offset 0 aligns the start of the last message with the start of the viewport.
            listState.animateScrollToItem(lastIndex, 0)
        }
    }
}
