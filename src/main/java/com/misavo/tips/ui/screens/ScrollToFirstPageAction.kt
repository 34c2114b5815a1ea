/*
 * Exposes returning a pager to its first page as a suspending function of CoroutineScope; the
 * scope goes unused.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/** Animates pager to page 0. */
class ScrollToFirstPageAction(
    private val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(0)
    }

}
