/*
 * Sets up pointer handling for a lazy list inside a pointer input block. It builds a tap handler
 * and a scroll handler from the same offset, items, coroutine scope and list state, then passes
 * both to u.g1_2.e together with the pointer scope.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.input.pointer.PointerInputScope
import com.misavo.tips.ui.components.PointerScrollHandler
import com.misavo.tips.ui.components.ScrollToTapHandler
import kotlinx.coroutines.CoroutineScope

class LazyListScrollEffect(
    val offset: Float,
    val items: List<*>,
    val scope: CoroutineScope,
    val listState: LazyListState
) {

    suspend operator fun invoke(pointerInputScope: PointerInputScope) {
        // Both handlers get identical arguments, so they act on one shared list state and item
        // list.
        val scrollToTapHandler = ScrollToTapHandler(pointerInputScope, offset, items, scope, listState, 1)
        val scrollHandler = PointerScrollHandler(pointerInputScope, offset, items, scope, listState, 1)

        u.g1_2.e(pointerInputScope, scrollToTapHandler, scrollHandler)
    }
}
