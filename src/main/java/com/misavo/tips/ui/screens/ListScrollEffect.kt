/*
 * Jumps the list to the selected index without animating.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import com.misavo.tips.domain.model.Match

suspend
private fun ListScrollEffect(matches: List<Match>, listState: LazyListState, selectedIndex: Int) {
    // No scroll happens for an empty match list.
    if (matches.isNotEmpty()) {
        listState.scrollToItem(selectedIndex)
    }
}
