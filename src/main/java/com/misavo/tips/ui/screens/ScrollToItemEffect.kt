/*
 * Jumps listState to index without animation, and skips the call when items is empty.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.lazy.LazyListState

private suspend fun ScrollToItemEffect(
    items: List<*>,
    listState: LazyListState,
    index: Int,
) {
    if (items.isNotEmpty()) listState.scrollToItem(index)
}
