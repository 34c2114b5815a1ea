/*
 * Animates the given pager back to its first page; it must run inside a coroutine.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.pager.PagerState

suspend fun PagerScrollToPage(pagerState: PagerState) {
    pagerState.animateScrollToPage(page = 0)
}
