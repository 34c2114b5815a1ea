/*
 * Animates the pager to index 1, its second page, suspending until the animation is done.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.pager.PagerState

internal suspend fun ScrollToPageEffect(pagerState: PagerState) {
    pagerState.animateScrollToPage(1)
}
