/*
 * Jumps the list without animation so item i sits at the top, and skips empty lists.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun ScrollToItemEffect3(
    list: List<*>,
    state: LazyListState,
    i: Int
) {
    if (list.isNotEmpty()) {
        state.scrollToItem(i, 0)
    }
}
