/*
 * Animates the pager to page index 1, the second page, when called from a coroutine.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.pager.PagerState

class PagerAutoScroller(private val pagerState: PagerState)  {
        suspend fun scroll() {
            pagerState.animateScrollToPage(1)
        }
}
