/*
 * Animates the given pager back to page index 0.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollToFirstPage(pagerState: PagerState) {
    pagerState.animateScrollToPage(0)
}
