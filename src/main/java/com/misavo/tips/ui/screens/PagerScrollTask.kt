/*
 * Suspends while the pager animates to page index, so it must run in a coroutine.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.pager.PagerState

suspend fun PagerScrollTask(
    pagerState: PagerState,
    index: Int
) {
    pagerState.animateScrollToPage(index)
}
