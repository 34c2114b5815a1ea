/*
 * Scrolls to the first message whose local or server id equals the query state's value, then marks
 * it highlighted. It launches ClearPendingAfterDelay in the given scope so that this call returns
 * without waiting for it. A null query returns at once.
 */
package com.misavo.tips.ui.chat

import kotlinx.coroutines.launch

internal suspend fun ScrollToMessageEffect(
    messagesState: androidx.compose.runtime.State<List<ChatListItem>>,
    listState: androidx.compose.foundation.lazy.LazyListState,
    scope: kotlinx.coroutines.CoroutineScope,
    searchQueryState: androidx.compose.runtime.State<String?>,
    highlightState: androidx.compose.runtime.MutableState<String?>,
) {
    val messageId = searchQueryState.value ?: return
    val targetIndex = messagesState.value.indexOfFirst {
        it is MessageItem && (it.message.id == messageId || it.message.serverId == messageId)
    }
    // An id not found in the list leaves both the scroll position and the highlight unchanged.
    if (targetIndex >= 0) {
        listState.animateScrollToItem(targetIndex)
        highlightState.value = messageId
        scope.launch {
            ClearPendingAfterDelay(messageId, highlightState)
        }
    }
}
