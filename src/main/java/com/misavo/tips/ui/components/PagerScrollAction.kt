/*
 * Returns a lambda that, once invoked, launches a coroutine in the given scope that animates the
 * pager to index.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun PagerScrollAction(
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    index: Int
) = {
    coroutineScope.launch {
        pagerState.animateScrollToPage(index)
    }
}
