package com.misavo.tips.ui.screens

import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.misavo.tips.domain.model.AuthState
import com.misavo.tips.domain.model.Market
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import app.layout.CardSize as MarketFormatter

/**
 * Item content for a lazy list of markets: renders one [MarketCard] per
 * market of the match, using the current premium and search state.
 */
internal fun MarketListItemContent(
    markets: List<Pair<String, Market>>,
    match: Match,
    jalveDorViewModel: JalveDorViewModel,
    homeName: String,
    awayName: String,
    marketFormatter: MarketFormatter,
    authState: State<AuthState>,
    isPremium: MutableState<Boolean>,
    searchQuery: MutableState<String?>,
    navController: NavHostController
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val (_, market) = markets[index]
    val isUserPremium = authState.value.premiumStatus == true
    val isUnlockedMatch = isPremium.value
    val query = searchQuery.value
    val onSearchQueryChange = remember { { value: Pair<String, String>? -> searchQuery.value = value?.second } }
    MarketCard(
        match,
        market,
        jalveDorViewModel,
        isUserPremium,
        isUnlockedMatch,
        query,
        onSearchQueryChange,
        homeName,
        { marketType: String, selection: String -> navController.navigate("matches?sortMarket=${Uri.encode(marketType)}&sortSelection=${Uri.encode(selection)}") },
        awayName,
        marketFormatter
    )
}
