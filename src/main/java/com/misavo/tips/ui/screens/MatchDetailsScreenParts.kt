package com.misavo.tips.ui.screens

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavHostController
import app.layout.CardSize
import app.match.sync.MarketNormalizer
import app.obnetro.RemoveSelection
import com.misavo.tips.domain.model.AuthState
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.matches.MatchDetailsViewModel
import com.misavo.tips.ui.components.MatchStandingsSection
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import matches.state.MatchesUiState

// The names MatchDetailsScreen reads from its view models.
/** The signed-in user as the auth state gives them. */
internal val AuthViewModel.authUser: StateFlow<AuthState> get() = authState
/** Whether the account is verified (authorised). */
internal val AuthViewModel.authFlag: StateFlow<Boolean> get() = isAuthorized
/** The loaded match details. */
internal val MatchDetailsViewModel.uiState: StateFlow<Match?> get() = match
/** The view model keeps no tab of its own: its count flow is read here, and the page follows the screen's selectedTabIndex. */
internal val MatchDetailsViewModel.selectedTab: StateFlow<Int> get() = count

/**
 * The match details' body, from the values MatchDetailsScreen gathers: a header with the fixture,
 * a tab per entry of markets, and per tab the match's markets whose type is in that entry's keys
 * (MarketCard, so picks go to the bet slip); the Standings and Graphical View tabs show their
 * sections. The match is the loaded details or, while they load, the one from the matches list.
 */
@Composable
fun MatchDetailsContent(
    forceCollapsed: MutableState<Boolean>,
    navController: NavHostController,
    matchesUiState: MatchesUiState,
    showDelayedLoader: MutableState<Boolean>,
    isLoading: Boolean,
    viewModel: MatchDetailsViewModel,
    context: Context,
    selectedTab: Int,
    isLoggedIn: Boolean,
    verticalPadding: Dp,
    horizontalPadding: Dp,
    markets: List<Pair<String, List<String>>>,
    sheetKey: String,
    error: String?,
    iconSize: TextUnit,
    titleSize: TextUnit,
    verticalSpaceSize: Dp,
    matchId: String,
    isFavorite: Boolean,
    selectedTabIndex: Int,
    cardCornerRadius: Dp,
    cardSize: CardSize,
    jalveDorViewModel: JalveDorViewModel,
    betType: String,
    topLazyListState: LazyListState,
    scrollState: ScrollState,
    authUser: AuthState,
    authFlag: Boolean,
    selectedMarket: MutableState<String?>,
) {
    val details by viewModel.match.collectAsState()
    val shownMatch = details ?: matchesUiState.matches.firstOrNull { it.id == matchId }
    // As in MatchDetailsScaffoldContent: users without premium (or whose status is unknown) see
    // the match with its markets normalized, premium users the match itself.
    val isPremium = authUser.premiumStatus == true
    val match = if (isPremium || shownMatch == null) shownMatch else MarketNormalizer.normalizeMarkets(shownMatch)
    val pagerState = rememberPagerState(initialPage = selectedTabIndex.coerceIn(0, (markets.size - 1).coerceAtLeast(0))) { markets.size }
    val scope = rememberCoroutineScope()
    LaunchedEffect(selectedTabIndex) {
        if (selectedTabIndex != pagerState.currentPage) pagerState.animateScrollToPage(selectedTabIndex)
    }
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = horizontalPadding, vertical = verticalPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = MaterialTheme.colorScheme.onSurface)
            }
            Column(Modifier.weight(1f)) {
                Text(match?.match ?: "", fontSize = titleSize, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onSurface)
                if (match != null) {
                    Text("${match.country} · ${match.competition} · ${match.kickoffTime}", color = MaterialTheme.colorScheme.secondary)
                }
            }
        }
        ScrollableTabRow(selectedTabIndex = pagerState.currentPage, edgePadding = horizontalPadding) {
            markets.forEachIndexed { index, (title, _) ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                    text = { Text(title) }
                )
            }
        }
        when {
            match == null && (isLoading || showDelayedLoader.value) ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            match == null ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(error ?: "Match not available", color = MaterialTheme.colorScheme.onSurface, textAlign = TextAlign.Center)
                }
            else -> HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
                val keys = markets[page].second
                val shown = match.markets.filter { (key, _) -> keys.any { it.equals(key, ignoreCase = true) } }.values.toList()
                // The standings and the performance charts are the pages MatchTabPageContent gives
                // their own sections; each locks itself for a user without premium.
                if (markets[page].first == "Standings") {
                    MatchStandingsSection(
                        match = match, index = page, locked = !isPremium, jalveDorViewModel = jalveDorViewModel,
                        standingsViewModel = hiltViewModel(), navController = navController, cardSize = cardSize,
                        onScrollChange = {}
                    )
                } else if (markets[page].first == "Graphical View") {
                    ScrollableMatchList(match, isLive = isPremium, isExpanded = true, onScrollChange = {})
                } else if (shown.isEmpty()) {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(
                            if (keys.isEmpty()) analyzeMatch(match).primaryOutcome else "No markets available",
                            color = MaterialTheme.colorScheme.onSurface
                        )
                    }
                } else {
                    LazyColumn(
                        Modifier.fillMaxSize().padding(horizontal = horizontalPadding),
                        verticalArrangement = Arrangement.spacedBy(verticalSpaceSize)
                    ) {
                        items(shown) { market ->
                            MarketCard(
                                match = match,
                                market = market,
                                jalveDorViewModel = jalveDorViewModel,
                                selectedOnly = true,
                                selectedKey = if (selectedMarket.value != null && market.type.name.equals(betType, ignoreCase = true)) selectedMarket.value else null,
                                onVisualSelectionChange = { pick -> selectedMarket.value = pick?.second },
                                groupTitle = markets[page].first,
                                onSortClick = { _, _ -> },
                                windowSizeClass = cardSize
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * One odds button of a market card: tapping it puts the pick in the bet slip (or takes it out when
 * it is the slip's pick) and tells the card which key to highlight. A disabled button ignores taps.
 */
@Composable
fun AppOddsButton(
    modifier: Modifier = Modifier,
    text: String,
    odd: Double,
    selected: Boolean,
    isDisabled: Boolean,
    matchId: String,
    marketType: String,
    selectionType: String,
    selection: String,
    match: Match,
    cardSize: CardSize,
    onVisualSelectionChange: (Pair<String, String>?) -> Unit,
) {
    // The slip's view model is the activity's, which the navigation graph shares.
    val owner = LocalContext.current as? ViewModelStoreOwner
    val jalveDorViewModel: JalveDorViewModel = if (owner != null) hiltViewModel(owner) else hiltViewModel()
    val height = when (cardSize) { CardSize.SMALL -> 40.dp; CardSize.MEDIUM -> 46.dp; CardSize.LARGE -> 52.dp }
    val container = when {
        selected -> Color(0xFFFFC107)
        isDisabled -> Color(0xFF3A3F4B)
        else -> Color(0xFF1E4273)
    }
    Column(
        modifier
            .height(height)
            .clip(RoundedCornerShape(6.dp))
            .background(container)
            .clickable(enabled = !isDisabled) {
                if (selected) {
                    jalveDorViewModel.state.value.selections
                        .filter { it.matchId == matchId && it.selectionType.equals(marketType, ignoreCase = true) }
                        .forEach { jalveDorViewModel.handleEvent(RemoveSelection(it.id)) }
                    onVisualSelectionChange(null)
                } else {
                    jalveDorViewModel.addToJalveDor(match, marketType, selection, odd)
                    onVisualSelectionChange(marketType to selection)
                }
            },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        val content = if (selected) Color.Black else Color.White
        Text(text, color = content.copy(alpha = if (isDisabled) 0.5f else 1f), maxLines = 1)
        Text(String.format(java.util.Locale.US, "%.2f", odd), color = content, fontWeight = FontWeight.Bold)
    }
}
