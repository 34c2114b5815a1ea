/*
 * Suspends until the pager jumps, without animation, to page messageId.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.pager.PagerState

suspend fun ScrollToMarketEffect(pagerState: PagerState, messageId: Int) {
    val tag = pagerState.scrollToPage(messageId)
    return tag
}
