/*
 * Jumps a lazy list to its first item at once, without animation.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.lazy.LazyListState

suspend fun ScrollToTopEffect(listState: LazyListState) {
    listState.scrollToItem(index = 0, scrollOffset = 0)
}
