/*
 * Jumps the list to index without animation, but only when items holds at least one entry. Only
 * emptiness is checked; index is passed to scrollToItem as given.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollToItemEffect2(
    private val items: List<Any?>,
    private val listState: LazyListState,
    private val index: Int
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (items.isNotEmpty()) {
            listState.scrollToItem(index)
        }
    }
}
