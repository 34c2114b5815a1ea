/*
 * Animates the given pager to a fixed page and suspends until it arrives.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollPagerToPageCoroutine(pagerState: PagerState) {
    pagerState.animateScrollToPage(2)
}
