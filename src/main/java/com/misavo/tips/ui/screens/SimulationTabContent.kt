package com.misavo.tips.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.layout.CardSize
import com.misavo.tips.domain.model.AuthState
import com.misavo.tips.domain.model.Market
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

/**
 * The items of a market tab of the match details: one MarketListItemContent item per market of the
 * tab (key and market, in the tab's order), titled with the tab's title.
 */
fun LazyListScope.SimulationTabContent(
    filteredMarkets: List<Pair<String, Market>>,
    match: Match,
    jalveDorViewModel: JalveDorViewModel,
    tabId: String,
    matchTitle: String,
    onTabAction: CardSize,
    authState: State<AuthState>,
    isOddsVisible: MutableState<Boolean>,
    retainedSlot: MutableState<String?>,
    navController: NavHostController,
) {
    items(
        count = filteredMarkets.size,
        key = { filteredMarkets[it].first },
        itemContent = MarketListItemContent(
            filteredMarkets, match, jalveDorViewModel, tabId, matchTitle, onTabAction, authState, isOddsVisible,
            retainedSlot, navController
        )
    )
}
