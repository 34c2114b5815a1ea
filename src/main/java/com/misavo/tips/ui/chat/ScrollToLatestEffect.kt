/*
 * Animates the list to its last item and does nothing when the list is empty.
 */
package com.misavo.tips.ui.chat

internal suspend fun ScrollToLatestEffect(
    messages: List<ChatListItem>,
    listState: androidx.compose.foundation.lazy.LazyListState,
) {
    if (messages.isNotEmpty()) {
        listState.animateScrollToItem(messages.size - 1, Int.MAX_VALUE)
    }
}
