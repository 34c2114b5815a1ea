/*
 * Suspends while it animates the pager to page index 1, the second page.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.pager.PagerState

suspend fun PagerScrollEffect2(pagerState: PagerState) {
    pagerState.animateScrollToPage(1)
}
