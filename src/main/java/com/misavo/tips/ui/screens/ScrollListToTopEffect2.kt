/*
 * Jumps listState to the first item without animation; the call suspends until the jump is
 * applied.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.lazy.LazyListState

class ScrollListToTopEffect2(val listState: LazyListState) {
    suspend operator fun invoke() {
        listState.scrollToItem(0)
    }
}
