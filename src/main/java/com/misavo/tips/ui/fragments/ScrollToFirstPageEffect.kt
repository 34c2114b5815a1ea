/*
 * A suspending effect block that ignores the coroutine scope it is given and animates the captured
 * pager back to its first page.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class ScrollToFirstPageEffect(
    private val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        this.pagerState.animateScrollToPage(0)
    }
}
