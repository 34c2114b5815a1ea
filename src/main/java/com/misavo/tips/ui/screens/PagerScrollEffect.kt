/*
 * Suspends while the pager animates to page index 1, its second page.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.pager.PagerState

suspend fun PagerScrollEffect(pagerState: PagerState) {
    pagerState.animateScrollToPage(1)
}
