/*
 * Scrolls a chat list to its last message, doing nothing while the list is empty.
 */
package com.misavo.tips.ui.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.misavo.tips.data.model.ChatMessage

class ScrollToLastItem(val messages: State<List<ChatMessage>>, val listState: LazyListState) {

    suspend operator fun invoke() {
        if (messages.value.isNotEmpty()) {
            // The list clamps an Int.MAX_VALUE offset, which shows the end of the last item.
            listState.scrollToItem(messages.value.size - 1, scrollOffset = Int.MAX_VALUE)
        }
    }
}
