/*
 * Renders one pager page of a match. tabs[page] gives a tab id, which picks a dedicated
 * composable, and any other id falls back to a list built from that tab's market keys. Every
 * branch reports scrolling back into isOddsVisible, which the caller shares across pages. Premium
 * gating reads authState.value.premiumStatus with == true or != true, so a null status counts as
 * not premium.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.misavo.tips.domain.model.AuthState
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.ui.components.MatchStandingsSection
import com.misavo.tips.ui.components.SimulationCard
import com.misavo.tips.ui.components.StandingsViewModel
import app.layout.CardSize as DisplayOptions

/**
 * Summary, Technical Analysis, Graphical View and the Standings index all come from state the
 * caller passes in, and the first three share one listState. Simulation, Team Form and the
 * fallback list remember their own scroll state here instead.
 */
@Composable
fun PagerScope.MatchTabPageContent(
    match: Match,
    matchTitle: String,
    tabs: List<Pair<String, List<String>>>,
    onTabAction: DisplayOptions,
    listState: LazyListState,
    scrollState: ScrollState,
    pagerState: PagerState,
    jalveDorViewModel: JalveDorViewModel,
    authState: State<AuthState>,
    isOddsVisible: MutableState<Boolean>,
    showAdvanced: State<Boolean>,
    showOddsSelector: State<Boolean?>,
    pendingAction: MutableState<Boolean>,
    retainedSlot: MutableState<String?>,
    navController: NavHostController,
    page: Int
) {
    // Needs page to be below tabs.size, or the lookup throws. The second value, tabTitle, is the
    // list of market keys used by the fallback branch.
    val (tabId, tabTitle) = tabs[page]
    // The scroll callbacks are remembered without keys, so each keeps the first isOddsVisible it
    // captured. Each page reports scrolling in its own form: a (0, 0) pair, a zero offset or an
    // inverted Boolean.
    when (tabId) {
        "Summary" -> BestValueBetsScreen(
            match = match,
            title = matchTitle,
            isFreeBet = authState.value.premiumStatus != true,
            listState = listState,
            jalveDorViewModel = jalveDorViewModel,
            onScrollPositionSaved = remember { { isOddsVisible.value = it.first == 0 && it.second == 0 } }
        )
        "Standings" -> {
            // index takes pagerState.currentPage rather than page, so during a swipe it can name a
            // different page than the one being drawn.
            MatchStandingsSection(
                match = match,
                navController = navController,
                index = pagerState.currentPage,
                jalveDorViewModel = jalveDorViewModel,
                standingsViewModel = hiltViewModel<StandingsViewModel>(),
                locked = authState.value.premiumStatus != true,
                onScrollChange = remember { { isOddsVisible.value = it == 0 } },
                scrollState = scrollState
            )
        }
        "Technical Analysis" -> MarketSortedList(
            match = match,
            sortClick = matchTitle,
            isSignedIn = authState.value.premiumStatus == true,
            isEnabled = isOddsVisible.value,
            jalveDorViewModel = jalveDorViewModel,
            onSortClick = remember { { _, value -> retainedSlot.value = value } },
            onScrollChange = remember { { isOddsVisible.value = !it } },
            listState = listState
        )
        "Simulation" -> SimulationCard(
            match = match,
            pagerState = pagerState.currentPage,
            jalveDorViewModel = jalveDorViewModel,
            isPremiumActive = authState.value.premiumStatus == true,
            scrollState = rememberScrollState(),
            onTabAction = remember { { isOddsVisible.value = !it } }
        )
        "Team Form" -> MatchFormList(
            match = match,
            isSignedIn = authState.value.premiumStatus == true,
            listState = rememberLazyListState(),
            onScrollChange = remember { { isOddsVisible.value = !it } }
        )
        "Graphical View" -> ScrollableMatchList(
            match = match,
            isLive = authState.value.premiumStatus == true,
            isExpanded = showAdvanced.value,
            isSelected = showOddsSelector.value == true,
            state = listState,
            onScrollChange = remember { { isOddsVisible.value = it == 0 } }
        )
        else -> {
            // The fallback branch owns its list state, and the LaunchedEffect below derives
            // isOddsVisible from that state's first index and offset.
            val lazyListState = rememberLazyListState()
            // Markets of this tab that have odds
            val filteredMarkets = remember(match.markets, tabTitle) {
                // Keeps the order of tabTitle and is recomputed only when match.markets or
                // tabTitle changes. For example, the keys ["BTTS", "Over 2.5"] give [("BTTS",
                // market)] when "btts" has odds and "over 2.5" has an empty odds list.
                tabTitle.mapNotNull { key ->
                    val market = match.markets[key.lowercase()]
                    // The lookup lowercases the key, but the pair keeps the key as written. A key
                    // is dropped when it has no market or when its market has no odds.
                    if (market != null && market.odds.isNotEmpty()) key to market else null
                }
            }
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                state = lazyListState
            ) {
                // Gets only the filtered markets, so a tab whose keys all fail the filter renders
                // with an empty list.
                SimulationTabContent(
                    filteredMarkets = filteredMarkets,
                    match = match,
                    jalveDorViewModel = jalveDorViewModel,
                    tabId = tabId,
                    matchTitle = matchTitle,
                    onTabAction = onTabAction,
                    authState = authState,
                    isOddsVisible = isOddsVisible,
                    retainedSlot = retainedSlot,
                    navController = navController
                )
            }
            // Report the list's scroll position
            androidx.compose.runtime.LaunchedEffect(
                lazyListState.firstVisibleItemIndex,
                lazyListState.firstVisibleItemScrollOffset
            ) {
                // Like every page's scroll report, this shows the top bar only while the list is at
                // its top: index 0 with offset 12 already hides it.
                // The effect restarts whenever either the index or the offset changes.
                isOddsVisible.value = !(lazyListState.firstVisibleItemIndex > 0 ||
                    lazyListState.firstVisibleItemScrollOffset > 0)
            }
        }
    }
}
