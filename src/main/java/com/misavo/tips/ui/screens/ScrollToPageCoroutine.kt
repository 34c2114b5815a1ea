/*
 * Scrolls a pager to the first page whose title satisfies wb.k_2.S0 against the query, called with
 * true as its third argument. An empty query skips the search and leaves the page unchanged.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class ScrollToPageCoroutine(
    private val query: String,
    private val pageTitles: List<Pair<String, *>>,
    private val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (query.isNotEmpty()) {
            val pageIndex = pageTitles.indexOfFirst {
                wb.k_2.S0(it.first, query, true)
            }

            // indexOfFirst yields -1 when no title matches, so no scroll happens.
            if (pageIndex != -1) {
                pagerState.animateScrollToPage(pageIndex)
            }
        }
    }
}
