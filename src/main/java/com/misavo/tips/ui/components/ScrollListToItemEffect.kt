package com.misavo.tips.ui.components

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

// Scrolls the list to the given index, but only once the list has items.
class ScrollListToItemEffect(
    private val items: List<*>,
    private val listState: LazyListState,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty list leaves the scroll position untouched; index is not checked against the
        // item count.
        if (items.isNotEmpty()) {
            listState.scrollToItem(index)
        }
    }
}
