/*
 * Lays out a two-page tabbed screen: a tab row bound to one pager state, a divider, and a
 * horizontal pager filling the remaining height. Tapping a tab starts an animated scroll in the
 * remembered coroutine scope. The pager's current page in turn selects the tab and places the
 * indicator, so the pager state alone holds the selected index. TipsPage supplies each page's
 * content. A second TipsPager overload takes composer and flag arguments directly.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.r_2
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import app.match.sync.CollectionDateFetcher as TipsModel
import theme.DividerColor
import theme.TabContainerColor
import theme.TabContentColor

@Composable
fun TipsPager(model: TipsModel? = null) {

    // The page count is fixed at 2, and the tabs repeat over pagerState.pageCount, so there are
    // always as many tabs as pages.
    val pagerState = rememberPagerState { 2 }
    // The scope is tied to this composition, so an animateScrollToPage still running is cancelled
    // when TipsPager leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.fillMaxWidth(),
            containerColor = TabContainerColor,
            contentColor = TabContentColor,
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(
                    Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                )
            },
            tabs = {
                repeat(pagerState.pageCount) { index ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } }
                    )
                }
            }
        )
        HorizontalDivider(thickness = 1.dp, color = DividerColor)

        // weight(1f) gives the pager whatever height the fillMaxSize column has left after the tab
        // row and the 1dp divider.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
            pageContent = { page -> TipsPage(page) }
        )

    }
}

/** TipsPager as compiled-form callers call it (composer, changed, default last); bit 0 of default leaves model out. */
fun TipsPager(model: TipsModel?, composer: Any?, changed: Int, default: Int) {
    // Only bit 0 matters: default = 3 still drops model and passes null, while default = 2 passes
    // model through.
    r_2.compose(composer) { TipsPager(if (default and 1 != 0) null else model) }
}

/** One page of the tips pager: the content the pager's composable singleton draws for that index. */
@Composable
internal fun PagerScope.TipsPage(page: Int) {
    // The pager scope is passed as the first argument together with the page index.
    `ComposableSingletons$TipsFragmentKt`.lambda_1(this, page)
}
