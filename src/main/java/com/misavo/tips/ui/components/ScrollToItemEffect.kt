/*
 * Jumps the lazy list straight to index unless items is empty.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun ScrollToItemEffect(items: List<*>, listState: LazyListState, index: Int) {
    if (items.isNotEmpty()) {
        listState.scrollToItem(index)
    }
}
