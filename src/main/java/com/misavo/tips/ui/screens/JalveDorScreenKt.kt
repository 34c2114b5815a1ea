/*
 * Compose screens and parts for a match's betting markets, plus the odds-based verdict shown for a
 * match. MatchDetailsScreen reads match, favorite, auth and loading state from Hilt view models,
 * picks the opening tab from sheetKey, asks MatchDetailsViewModel to load the match and hands all
 * of it to MatchDetailsContent under a dark color scheme. MarketCard lays a market's odds out in
 * sorted rows of buttons and reads the bet slip from JalveDorViewModel's state to mark the chosen
 * odd and, when selectedOnly is set, disable the others. The two ComparisonCard overloads draw one
 * line per team on a Canvas, the Int one through drawLineChart, while analyzeMatch turns
 * normalized implied probabilities and team metrics into a MatchVerdict built by verdictOf.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.misavo.tips.domain.model.Market
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.ui.components.packed
import com.misavo.tips.presentation.naming.NamingViewModel
import app.layout.CardSize
import app.theme.AppColors
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.adaptive.rememberCardSize
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.presentation.matches.MatchDetailsViewModel
import com.misavo.tips.presentation.matches.MatchesViewModel
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontWeight
import com.google.firebase.auth.FirebaseAuth
import helpers.currentCardSize
import app.ui.helpers.getTeamMetrics
import app.ui.helpers.UiHelpers.Companion.normalizeScoreSeparator
import com.misavo.tips.domain.model.ImpliedProbabilityAnalyzer
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * Top bar of the screen: a fixed 64dp navy Surface whose body is drawn by MatchActionsContent with
 * the favorite, sort and results state passed straight through.
 */
@Composable
fun JalveDorHeader(
    onMenuClick: () -> Unit,
    onFilterClick: () -> Unit,
    isSortDescending: Boolean = false,
    isFavorite: Boolean = false,
    onFavoriteClick: () -> Unit = {},
    showResults: Boolean = false,
    resultsText: String? = null,
    hasResults: Boolean = false
) {
    // Header with gradient accent
    val headerGradient = remember {
        // Built once inside a remember with no keys, so recompositions reuse the same brush; it
        // fades from teal at 30% alpha at the top to fully transparent at the bottom.
        Brush.verticalGradient(
            listOf(
                AppColors.teal.copy(alpha = 0.3f),
                Color.Transparent
            )
        )
    }

    Surface(
        modifier = Modifier.height(64.dp),
        color = AppColors.navy
    ) {
        // The filter callback is wired to the results action, and the gradient goes in as
        // accentBrush; every other argument is this header's own parameter passed on unchanged.
        MatchActionsContent(
            onFavoriteClick = onFavoriteClick,
            showResults = showResults,
            hasResults = hasResults,
            resultsText = resultsText,
            onResultsClick = onFilterClick,
            accentBrush = headerGradient,
            isFavorite = isFavorite,
            isSortDescending = isSortDescending
        )
    }
}

/**
 * Displays a match in a lazy column whose padding follows the window size class,
 * and reports scroll position changes.
 */
@Composable
fun ScrollableMatchList(
    match: Match,
    isLive: Boolean,
    isExpanded: Boolean = false,
    isSelected: Boolean = false,
    state: LazyListState = rememberLazyListState(),
    onScrollChange: (Int) -> Unit
) {
    // The card size class drives both the outer padding and the width figure handed to the list
    // content, so the two always move together.
    val windowSizeClass = currentCardSize()
    val cardSize = windowSizeClass
    // Exhaustive over CardSize, so a new size must get a branch here; for example MEDIUM gives
    // 16dp padding around the list and 16f as itemWidth.
    val spacing = when (windowSizeClass) {
        CardSize.SMALL  -> 8.dp
        CardSize.MEDIUM -> 16.dp
        CardSize.LARGE  -> 24.dp
    }

    // The caller's LazyListState is used both here and in the scroll effect below, so the reported
    // index is the same one the list is showing.
    LazyColumn(
        modifier = Modifier.fillMaxWidth().padding(spacing),
        state = state
    ) {
                // MatchListContent yields a block that is run on this LazyListScope to add the
                // items; itemWidth receives the raw dp number of the spacing (8f, 16f or 24f), not
                // a Dp.
                MatchListContent(
                    isLive         = isLive,
                    itemWidth      = spacing.value,
                    isSelected     = isSelected,
                    isExpanded     = isExpanded,
                    match          = match,
                    size           = cardSize,
                ).invoke(this)
    }

    // Report scroll position changes
    LaunchedEffect(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset) {
        // The effect is keyed on both the index and the pixel offset, so it restarts on every
        // scroll step, yet it reports only the index; the same index can therefore be reported
        // many times in a row.
        onScrollChange(state.firstVisibleItemIndex)
    }
}

/**
 * One market as a card: its title, an optional sort button, and its odds as rows of buttons.
 * Selection state comes from two sources, the caller's selectedKey (a visual pick) and the bet
 * slip in jalveDorViewModel's state; the card clears the visual pick through
 * onVisualSelectionChange(null) once the slip no longer holds it.
 */
@Composable
fun MarketCard(
    match: Match,
    market: Market,
    jalveDorViewModel: JalveDorViewModel,
    isExpanded: Boolean = false,
    selectedOnly: Boolean,
    selectedKey: String?,
    onVisualSelectionChange: (Pair<String, String>?) -> Unit,
    groupTitle: String,
    onSortClick: (String, String) -> Unit,
    marketType: String? = null,
    windowSizeClass: CardSize
) {

    // hiltViewModel scopes the instance to the nearest ViewModelStoreOwner, so every MarketCard
    // under the same owner shares one NamingViewModel.
    val namingViewModel: NamingViewModel = hiltViewModel()
    // Recomputed only when market.type changes, not on every recomposition caused by slip updates.
    val label = remember(market.type) { market.type.displayName }
    // Any change to the view model's state recomposes this card, which is what refreshes the two
    // selection values below.
    val jalveDorState by jalveDorViewModel.state.collectAsState()
    val selectedSelection by remember(
        jalveDorState.selections,
        match.id,
        market.type.name
    ) {
        // The first bet-slip selection for this match whose selectionType equals this market's
        // type name, ignoring case; null when the slip has none, which leaves every button
        // unselected by the slip.
        derivedStateOf {
            jalveDorState.selections.firstOrNull { selection ->
                selection.matchId == match.id &&
                        selection.selectionType.equals(market.type.name, ignoreCase = true)
            }
        }
    }
    val hasCorrelatedSelection = remember(
        jalveDorState.selections,
        match.id,
        market.type.name,
        market.odds.keys
    ) {
        // True when the slip holds a selection on this match and market whose chosen text matches
        // one of this market's odds keys, ignoring case. For correct-score markets both sides also
        // pass through normalizeScoreSeparator before comparing, so a key and a selection that
        // differ only in what that function normalizes still count as the same.
        jalveDorState.selections.any { selection ->
            selection.matchId == match.id &&
                    (selection.selectionType.equals(market.type.name, ignoreCase = true) ||
                            (selection.selectionType.equals("fulltime1x2result", ignoreCase = true) &&
                                    market.type.name.equals("FULLTIME1X2RESULT", ignoreCase = true))) &&
                    market.odds.keys.any { key ->
                        key.equals(selection.selection, ignoreCase = true) || (market.type.name.lowercase().contains("correctscore") &&
                                normalizeScoreSeparator(key) == normalizeScoreSeparator(selection.selection))
                    }
        }
    }

    // Clear the visual selection once it no longer matches the bet slip
    LaunchedEffect(match.id, market.type.name, jalveDorState.selections, selectedKey) {
        // Nothing to clear when no button is visually picked.
        if (selectedKey != null) {
            // Reads state.value directly instead of the collected snapshot, so the check uses the
            // newest selections at the moment the effect runs.
            val stillSelected = jalveDorViewModel.state.value.selections.any { selection ->
                selection.matchId == match.id &&
                        selection.selectionType.equals(market.type.name, ignoreCase = true) &&
                        selection.selection.equals(selectedKey, ignoreCase = true)
            }
            // The pick survives only while some slip entry has the same match, the same market
            // type and the same selection text, all compared ignoring case.
            if (!stillSelected) onVisualSelectionChange(null)
        }
    }

    // --- 1. Logic: Column Calculation ---
    val entryCount      = market.odds.size
    // Column count from the number of odds. Examples: 2 odds give 2 columns, 3 give 3, 4 give 2
    // (not divisible by 3, even), 6 give 3, and 5 or 7 give 3 with a shorter last row.
    val cols = remember(entryCount) {
        when {
            entryCount <= 3 -> entryCount
            entryCount % 3 == 0 -> 3
            entryCount % 2 == 0 -> 2
            else -> 3
        }
    }
    // Keyed on market.odds only; cols follows from the odds' size, so a new odds map also brings
    // the matching column count.
    val oddsList = remember(market.odds) {
        val typeName = market.type.name.lowercase()
        // Branches are tried in order by substring of the lower-cased type name, so any name
        // containing "1x2", such as a first-half result market, gets the home/draw/away order.
        val sortedEntries = when {
            typeName.contains("1x2") -> {
                // Keys missing from the order map sort as Int.MAX_VALUE, after the known ones;
                // sortedWith is stable, so those unknown keys keep the map's own iteration order.
                val order = mapOf("home" to 1, "draw" to 2, "away" to 3)
                market.odds.entries.sortedWith(
                    compareBy<Map.Entry<String, Double>> { order[it.key.lowercase()] ?: Int.MAX_VALUE }
                )
            }
            typeName.contains("doublechance") -> {
                val order = mapOf("1orx" to 1, "xor2" to 2, "1or2" to 3)
                market.odds.entries.sortedWith(
                    compareBy<Map.Entry<String, Double>> { order[it.key.lowercase()] ?: Int.MAX_VALUE }
                )
            }
            // Sorts by all digits of the key joined into one number: "0:0" gives 0, "1:0" gives
            // 10, "2:1" gives 21, and "10:0" gives 100. A key with no digits sorts last.
            typeName.contains("correctscore") ->
                market.odds.entries.sortedBy { it.key.filter(Char::isDigit).toIntOrNull() ?: Int.MAX_VALUE }
            typeName.contains("overunder") ->
                market.odds.entries.sortedBy {
                    // Keeps digits and dots, so "over 2.5" and "under 2.5" both give 2.5 and stay
                    // in their map order thanks to the stable sort; a key whose digits do not form
                    // one number, or that has none, goes last.
                    it.key.filter { c -> c.isDigit() || c == '.' }.toDoubleOrNull() ?: Double.MAX_VALUE
                }
            typeName.contains("bothteamstoscore") -> {
                // Both spellings of each answer share a rank, so "yes" and "yesgg" both come
                // before "no" and "nogg".
                val order = mapOf("yesgg" to 1, "nogg" to 2, "yes" to 1, "no" to 2)
                market.odds.entries.sortedWith(
                    compareBy<Map.Entry<String, Double>> { order[it.key.lowercase()] ?: Int.MAX_VALUE }
                )
            }
            else -> market.odds.entries.toList()
        }
        // Splits the sorted odds into rows of cols entries; only the last row can be shorter, e.g.
        // 5 odds with 3 columns give rows of 3 and 2.
        sortedEntries.chunked(cols)
    }
    Card(
        modifier  = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        shape     = RoundedCornerShape(8.dp),
        colors    = CardDefaults.cardColors(
            containerColor = AppColors.indigo
        )
    ) {
        Column(modifier = Modifier.padding(8.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight lets the label take all width the sort button does not need.
                Text(label, color = Color.White, modifier = Modifier.weight(1f))
                // The sort action appears only in expanded mode and reports the market type name
                // with the group title; its text falls back to groupTitle when no marketType is
                // given.
                if (isExpanded) {
                    TextButton(onClick = { onSortClick(market.type.name, groupTitle) }) {
                        Text(marketType ?: groupTitle, color = Color.White)
                    }
                }
            }

            // 3. Chunked Odds Rows
            oddsList.forEach { rowEntries ->
                val rowKey = rowEntries.firstOrNull()?.key ?: "default"
                // Ties each row's composition to the key of its first odd, so a reordered market
                // keeps button state with the right row; chunked never yields an empty row, so the
                // fallback key is not reached through it.
                key(rowKey) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 4.dp)
                    ) {
                        // Each map entry is split into its odds key and its price, and every
                        // button but the first gets a 4dp gap before it.
                        rowEntries.forEachIndexed { idx, (key, odd) ->
                            if (idx > 0) Spacer(Modifier.width(4.dp))

                            // The odds key as the user reads it for this market.
                            val name = namingViewModel.formatSelectionName(market.type.name, key)
                            // Selected when the visual pick equals this key exactly, or when the
                            // slip's selection equals it ignoring case; with no slip selection the
                            // second test is false because the key itself is never null.
                            val isSelected = selectedKey == key ||
                                    selectedSelection?.selection.equals(key, ignoreCase = true)
                            // A conflict disables every other button of a market that already has
                            // a slip entry, and only in selectedOnly mode. Example: with "home" on
                            // the slip for a 1x2 market, the draw and away buttons are disabled
                            // while home stays active and selected.
                            val hasConflict = selectedOnly && hasCorrelatedSelection && !isSelected

                            // The button gets both the market type name and the group title, the
                            // latter as selectionType, along with the raw key as the selection and
                            // the card size for its own sizing.
                            AppOddsButton(
                                modifier = Modifier.weight(1f),
                                text = name,
                                odd = odd,
                                selected = isSelected,
                                isDisabled = hasConflict,
                                matchId = match.id,
                                marketType = market.type.name,
                                selectionType = groupTitle,
                                selection = key,
                                match = match,
                                cardSize = windowSizeClass,
                                onVisualSelectionChange = onVisualSelectionChange
                            )
                        }

                        // Pad with weighted spacers so partial rows keep equal button widths
                        repeat(cols - rowEntries.size) {
                            // Example: with 3 columns and a last row of 2 odds, one spacer of
                            // weight 1 fills the gap, so each button still takes a third of the
                            // row.
                            Spacer(Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Entry screen for one match. It derives sizes from the card size class, collects the view models'
 * flows, resolves the tab and the match, starts loading, and then hands every value and state
 * holder to MatchDetailsContent inside a MaterialTheme whose colors are overridden with the app's
 * dark theme.
 */
@Composable
fun MatchDetailsScreen(
    matchId: String,
    betType: String = "",
    marketName: String = "",
    sheetKey: String = "",
    onBackClick: () -> Unit,
    jalveDorViewModel: JalveDorViewModel,
    navController: NavHostController,
    fromJalveDor: Boolean = false,
    resolveFromMatches: Boolean = true
    ) {
    // âœ… Card size for adaptive UI
    val cardSize = rememberCardSize()

    // Each when covers every CardSize; MEDIUM, for example, gives 16dp horizontal and 12dp
    // vertical padding, a 16sp title, 20sp icons, 24dp corners and 12dp vertical spacing.
    val horizontalPadding = when(cardSize) { CardSize.SMALL -> 12.dp; CardSize.MEDIUM -> 16.dp; CardSize.LARGE -> 24.dp }
    val verticalPadding = when(cardSize) { CardSize.SMALL -> 8.dp; CardSize.MEDIUM -> 12.dp; CardSize.LARGE -> 16.dp }
    val titleSize = when(cardSize) { CardSize.SMALL -> 14.sp; CardSize.MEDIUM -> 16.sp; CardSize.LARGE -> 18.sp }
    val iconSize = when(cardSize) { CardSize.SMALL -> 18.sp; CardSize.MEDIUM -> 20.sp; CardSize.LARGE -> 22.sp }
    val cardCornerRadius = when(cardSize) { CardSize.SMALL -> 20.dp; CardSize.MEDIUM -> 24.dp; CardSize.LARGE -> 28.dp }
    val verticalSpaceSize = when(cardSize) { CardSize.SMALL -> 8.dp; CardSize.MEDIUM -> 12.dp; CardSize.LARGE -> 16.dp }

    // ----------------------------
    // HILT INJECTION
    // ----------------------------
    val viewModel: MatchDetailsViewModel = hiltViewModel()
    // These view models come from hiltViewModel, so repeated compositions under the same owner get
    // the same instances and their state survives recomposition.
    val authViewModel: AuthViewModel = hiltViewModel()
    val matchesViewModel: MatchesViewModel = hiltViewModel()

    // Each flow is collected with lifecycle awareness and most are passed on as State objects, so
    // MatchDetailsContent reads their current values itself.
    val authState = authViewModel.authState.collectAsStateWithLifecycle()
    val isLoggedIn = authViewModel.isLoggedIn.collectAsStateWithLifecycle()
    val isAuthorized = authViewModel.isAuthorized.collectAsStateWithLifecycle()
    val details = viewModel.match.collectAsStateWithLifecycle()
    val isFavorite = viewModel.isFavorite.collectAsStateWithLifecycle()
    val error = viewModel.error.collectAsStateWithLifecycle()
    val isLoading = viewModel.isLoading.collectAsStateWithLifecycle()
    val ui by viewModel.count.collectAsStateWithLifecycle()
    val context = LocalContext.current


    // -------------------------------------------------------------------------
    // MARK: DELAY LOADER EFFECT
    // -------------------------------------------------------------------------

    val sortModeActive = remember { mutableStateOf(false) }

    LaunchedEffect(isLoading.value) {
        if (isLoading.value) {
            kotlinx.coroutines.delay(800)
        }
    }


    // -------------------------------------------------------------------------
    // MARK: MATCHES DATA (FROM INJECTED VIEWMODEL)
    // -------------------------------------------------------------------------

    val matchesUiState = matchesViewModel.state.collectAsStateWithLifecycle()

    // Remember selected market state for bet slip add button
    val selectedMarket = remember { mutableStateOf<String?>(null) }

    // âœ… SYNC SELECTED MARKET WITH BET SLIP ITEMS
    LaunchedEffect(betType, marketName) {
        // Mirrors the marketName argument, with an empty name meaning no market; the effect reruns
        // whenever betType or marketName changes.
        if (marketName.isNotEmpty()) {
            selectedMarket.value = marketName
        } else {
            selectedMarket.value = null
        }
    }

   // Tab label paired with the market keys shown on that tab
   val markets: List<Pair<String, List<String>>> = listOf(
           Pair(
               "Main Markets",
               listOf(
                   "FULLTIME1X2RESULT",
                   "BOTHTEAMSTOSCORE",
                   "OVERUNDERTOTALGOALS",
                   "DOUBLECHANCERESULT",
                   "DRAWNOBETMARKET",
               )
           ),
           Pair(
               "Goal Totals",
               listOf(
                   "ASIANTOTALGOALSMARKET",
                   "EXACTTOTALGOALS",
                   "ODDOREVENTOTALGOALS"
               )
           ),
           Pair(
               "Home Performance",
               listOf(
                   "HOMETEAMCLEANSHEET",
                   "HOMETEAMCOMEBACKWIN",
                   "HOMETEAMLOSEBOTHHALVES",
                   "HOMETEAMRACETOGOALS",
                   "HOMETEAMSCOREBOTHHALVES",
                   "HOMETEAMWINFROMBEHIND",
                   "HOMETEAMWINNINGMARGIN",
                   "HOMETEAMTOTALGOALS",
                   "HOMETEAMWINTONIL"
               )
           ),

           Pair(
               "Away Performance",
               listOf(
                   "AWAYTEAMCLEANSHEET",
                   "AWAYTEAMCOMEBACKWIN",
                   "AWAYTEAMLOSEBOTHHALVES",
                   "AWAYTEAMWINFROMBEHIND",
                   "AWAYTEAMTOTALGOALS",
                   "AWAYTEAMWINNINGMARGIN",
                   "AWAYTEAMSCOREBOTHHALVES",
                   "AWAYTEAMRACETOGOALS",
                   "AWAYTEAMWINTONIL"
                   ),
               ),
           Pair(
               "Home Timing",
               listOf(
                   "HOMETEAMTIMEOFFIRSTGOAL",
                   "HOMETEAMTIMEOFLASTGOAL",
                   "HOMETEAMTOSCOREFIRST",
                   "HOMETEAMTOSCOREINBOTHHALVES",
                   "HOMETEAMTOSCOREINEITHERHALF",
                   "HOMETEAMTOSCORELAST"

               )
           ),
           Pair(
               "Home Goals",
               listOf(
                   "HOMETEAMMULTIGOALMARKET",
                   "HOMETEAMWINBOTHHALVES"
               )
           ),
           Pair(
               "Away Timing",
               listOf(
                   "AWAYTEAMTIMEOFFIRSTGOAL",
                   "AWAYTEAMTIMEOFLASTGOAL",
                   "AWAYTEAMTOSCOREFIRST",
                   "AWAYTEAMTOSCOREINBOTHHALVES",
                   "AWAYTEAMTOSCOREINEITHERHALF",
                   "AWAYTEAMTOSCORELAST",
               )
           ),
           Pair(
               "Away Goals",
               listOf(
                   "AWAYTEAMMULTIGOALMARKET",
                   "AWAYTEAMWINBOTHHALVES"
               )
           ),
           Pair(
               "First Half",
               listOf(
                   "FIRSTHALF1X2RESULT",
                   "FIRSTHALFASIANHANDICAP",
                   "FIRSTHALFASIANTOTAL",
                   "FIRSTHALFAWAYCLEANSHEET",
                   "FIRSTHALFAWAYTEAMTOSCORE",
                   "FIRSTHALFAWAYTEAMTOTALGOALS",
                   "FIRSTHALFAWAYWINNINGMARGIN",
                   "FIRSTHALFBOTHTEAMSTOSCORE",
                   "FIRSTHALFCORRECTSCORE",
                   "FIRSTHALFDOUBLECHANCE",
                   "FIRSTHALFDRAWNOBET",
                   "FIRSTHALFEXACTGOALS",
                   "FIRSTHALFHOMECLEANSHEET",
                   "FIRSTHALFHOMETEAMTOSCORE",
                   "FIRSTHALFHOMETEAMTOTALGOALS",
                   "FIRSTHALFHOMEWINNINGMARGIN",
                   "FIRSTHALFOVERUNDERGOALS",
                   "FIRSTHALFRESULTANDBTTS"
               )
           ),
           Pair(
               "Second Half",
               listOf(
                   "SECONDHALF1X2RESULT",
                   "SECONDHALFASIANHANDICAP",
                   "SECONDHALFAWAYCLEANSHEET",
                   "SECONDHALFAWAYTEAMTOSCORE",
                   "SECONDHALFAWAYTEAMTOTALGOALS",
                   "SECONDHALFBOTHTEAMSTOSCORE",
                   "SECONDHALFCORRECTSCORE",
                   "SECONDHALFEXACTGOALS",
                   "SECONDHALFHOMECLEANSHEET",
                   "SECONDHALFHOMETEAMTOSCORE",
                   "SECONDHALFHOMETEAMTOTALGOALS",
                   "SECONDHALFOVERUNDERGOALS"
               )
           ),
           Pair(
               "Full Time",
               listOf(
                   "FULLTIMECORRECTSCORE",
                   "FULLTIMERESULTANDBOTHTEAMSTOSCORE",
                   "FULLTIMERESULTANDTOTALGOALS"
               )
           ),
           Pair(
               "Other Info",
               listOf(
                   "HALFTIMEFULLTIMERESULT",
                   "HALFWITHHIGHESTGOALS",
                   "KICKOFFTIME",
                   "MATCH",
                   "MATCHDATE"
               )
           ),
           Pair("Summary", listOf()),
           Pair("Team Form", listOf()),
           Pair("Graphical View", listOf()),
           Pair("Technical Analysis", listOf()),
           Pair("Simulation", listOf()),
           Pair("Standings", listOf()),
       )

    // âœ… SINGLE PAGER STATE - SOURCE OF TRUTH
    val pagerState = rememberPagerState(
        pageCount = { markets.size }  // âœ… Exactly matches tabs list
    )

    val pagerScope = rememberCoroutineScope()

    // Tab requested through sheetKey; unknown or empty keys fall back to the first tab
    val selectedTabIndex = remember(sheetKey) {
        // indexOfFirst compares tab titles ignoring case and returns -1 when none match;
        // coerceAtLeast(0) turns that into the first tab. Example: "standings" gives 17, the last
        // of the 18 tabs, while "unknown" gives -1 and then 0.
        if (sheetKey.isNotEmpty()) {
            markets.indexOfFirst { it.first.equals(sheetKey, ignoreCase = true) }
        } else {
            0
        }
    }.coerceAtLeast(0)

    // âœ… REACT TO QUERY CHANGES - Navigate to correct page when the requested tab changes
    LaunchedEffect(selectedTabIndex) {
        // Keyed on the index, so it runs on first composition and whenever sheetKey resolves to a
        // different tab; it only animates when the pager is not already on that page.
        if (selectedTabIndex != pagerState.currentPage) {
            pagerState.animateScrollToPage(selectedTabIndex)
        }
    }

    // Match taken from the already loaded matches list, if allowed
    val match = remember(matchId) {
        // Read once per matchId from the matches list already loaded; later list updates and
        // changes to resolveFromMatches do not refresh it until matchId changes, and null means no
        // match was found or lookup is turned off.
        if (resolveFromMatches) {
            matchesUiState.value.matches.firstOrNull { it.id == matchId }
        } else {
            null
        }
    }

    LaunchedEffect(matchId, match) {
        // Passes the possibly null match with its id, bet type and market name, and reruns
        // whenever the id or the resolved match changes.
        viewModel.loadMatchDetails(match, matchId, betType, marketName)
    }

    // Collapse flag and both scroll states are created here and handed down, so they outlive
    // recompositions of the content; the flag starts collapsed.
    val forceCollapsed = remember { mutableStateOf(true) }
    val topLazyListState = rememberLazyListState()
    val scrollState = rememberScrollState()

   // -------------------------------------------------------------------------
    // MARK: THEME OVERRIDE
    // -------------------------------------------------------------------------

    // Snapshot the current theme values to use for this composition
    val adaptiveColors = MaterialTheme.colorScheme

    // Override the color scheme with the app's dark theme colors
    MaterialTheme(
        colorScheme = adaptiveColors.copy(
            onPrimary = AppColors.DarkThemeColor,
            primary = AppColors.DarkThemePrimaryColor,
            surface = AppColors.DarkThemeBackgroundColor,
            onSurface = AppColors.DarkThemeOnSurfaceColor,
            secondary = AppColors.DarkThemeSecondaryTextColor,
            onSecondary = AppColors.DarkThemeOnSecondaryColor,
            background = AppColors.DarkThemeBackgroundColor,
            onBackground = AppColors.DarkThemeOnBackgroundColor
        )
    ) {
        // ---------------------------------------------------------------------
        // MARK: MAIN SCAFFOLD & CONTENT
        // ---------------------------------------------------------------------
        MatchDetailsContent(
            forceCollapsed, navController, matchesUiState, sortModeActive, isFavorite, viewModel, context,
            details, authState, verticalPadding.value, horizontalPadding.value, markets, sheetKey, error, iconSize.packed(), titleSize.packed(),
            verticalSpaceSize.value, matchId, isLoading, selectedTabIndex, cardCornerRadius.value, cardSize, jalveDorViewModel, betType,
            topLazyListState, scrollState, isLoggedIn, isAuthorized, selectedMarket
        ).invoke(currentComposer, 0)
    }
}

/**
 * Line chart of two float series, home in red and away in blue, scaled to their largest value,
 * with a legend and a row of axis labels. Sizes follow the card size's ordinal; any ordinal beyond
 * 2 throws NoWhenBranchMatchedException.
 */
@Composable
fun ComparisonCard(
    title: String,
    homeMetrics: List<Float>,
    awayMetrics: List<Float>,
    homeTeamName: String,
    awayTeamName: String,
    cardSize: CardSize = currentCardSize(),
    modifier: Modifier = Modifier
) {
    // Without a signed-in user or without data for both teams the chart is marked as sample data
    val isSampleData =
        FirebaseAuth.getInstance().currentUser == null || homeMetrics.isEmpty() || awayMetrics.isEmpty()
    // Ordinals 0, 1 and 2 give 8, 16 and 20dp, the same values the Int overload gives SMALL,
    // MEDIUM and LARGE.
    val dimen = when (cardSize.ordinal) {
        0 -> 8.dp
        1 -> 16.dp
        else -> if (cardSize.ordinal == 2) 20.dp else throw NoWhenBranchMatchedException()
    }
    // Chart heights of 180, 220 and 250dp by ordinal.
    val dimen2 = when (cardSize.ordinal) {
        0 -> 180.dp
        1 -> 220.dp
        else -> if (cardSize.ordinal == 2) 250.dp else throw NoWhenBranchMatchedException()
    }
    // Title style grows with the ordinal, from titleSmall to titleLarge.
    val typography = when (cardSize.ordinal) {
        0 -> MaterialTheme.typography.titleSmall
        1 -> MaterialTheme.typography.titleMedium
        else -> if (cardSize.ordinal == 2) MaterialTheme.typography.titleLarge else throw NoWhenBranchMatchedException()
    }
    // Line stroke width in dp, converted to pixels inside the Canvas.
    val dimen3 = when (cardSize.ordinal) {
        0 -> 2.dp
        1 -> 2.5.dp
        else -> if (cardSize.ordinal == 2) 3.dp else throw NoWhenBranchMatchedException()
    }
    // Radius of each value's dot, also converted to pixels when drawing.
    val dimen4 = when (cardSize.ordinal) {
        0 -> 3.dp
        1 -> 4.dp
        else -> if (cardSize.ordinal == 2) 5.dp else throw NoWhenBranchMatchedException()
    }
    Column(
        modifier = modifier.fillMaxWidth().padding(dimen),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(bottom = 4.dp),
            fontWeight = FontWeight.Bold,
            style = typography
        )
        // The badge only marks the chart; the drawing below still uses whatever lists were passed,
        // at half alpha.
        if (isSampleData) {
            Text(
                text = "\ud83d\udd12 Sample Data",
                modifier = Modifier.padding(bottom = 8.dp),
                color = Color(0xFFFFA500),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Canvas(
            modifier = Modifier.fillMaxWidth().height(dimen2).padding(top = 8.dp, bottom = 8.dp)
        ) {
            // Each team's values as a line with a dot per value, scaled to the largest value
            val alpha = if (isSampleData) 0.5f else 1f
            // Largest value of either series, never below 1 so the division below is always
            // defined. Example: home [1, 3] and away [2] give 3; two all-zero series give 1.
            val maxValue = maxOf(homeMetrics.maxOrNull() ?: 0f, awayMetrics.maxOrNull() ?: 0f).coerceAtLeast(1f)
            // Home is drawn first, so the blue away line lies over the red one wherever they
            // cross.
            for ((values, color) in listOf(homeMetrics to Color(0xFFF44336), awayMetrics to Color(0xFF2196F3))) {
                if (values.isEmpty()) continue
                // Spreads the values over the full width: 4 values on a 300px canvas sit 100px
                // apart; a single value gets 0 and sits at the left edge.
                val stepX = if (values.size > 1) size.width / (values.size - 1) else 0f
                // A value equal to maxValue lands on the top edge and 0 on the bottom; with a
                // maximum of 3 and a 200px height, a value of 1.5 sits at y = 100.
                val points = values.mapIndexed { index, value ->
                    Offset(index * stepX, size.height - value / maxValue * size.height)
                }
                // One segment between each pair of neighbours, so a series with one value draws
                // only its dot.
                for (i in 1 until points.size) {
                    drawLine(
                        color = color.copy(alpha = alpha),
                        start = points[i - 1],
                        end = points[i],
                        strokeWidth = dimen3.toPx()
                    )
                }
                // Dots come after the lines so they sit on top of them.
                points.forEach { point ->
                    drawCircle(color = color.copy(alpha = alpha), radius = dimen4.toPx(), center = point)
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Legend dot size per ordinal, matching the series' colors.
                val dotSize = when (cardSize.ordinal) {
                    0 -> 10.dp
                    1 -> 12.dp
                    else -> if (cardSize.ordinal == 2) 14.dp else throw NoWhenBranchMatchedException()
                }
                Box(modifier = Modifier.size(dotSize).background(Color(0xFFF44336), CircleShape))
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = homeTeamName,
                    style = when (cardSize.ordinal) {
                        0 -> MaterialTheme.typography.bodySmall
                        1 -> MaterialTheme.typography.bodyMedium
                        else -> if (cardSize.ordinal == 2) MaterialTheme.typography.bodyLarge else throw NoWhenBranchMatchedException()
                    }
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                val dotSize = when (cardSize.ordinal) {
                    0 -> 10.dp
                    1 -> 12.dp
                    else -> if (cardSize.ordinal == 2) 14.dp else throw NoWhenBranchMatchedException()
                }
                Box(modifier = Modifier.size(dotSize).background(Color(0xFF2196F3), CircleShape))
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = awayTeamName,
                    style = when (cardSize.ordinal) {
                        0 -> MaterialTheme.typography.bodySmall
                        1 -> MaterialTheme.typography.bodyMedium
                        else -> if (cardSize.ordinal == 2) MaterialTheme.typography.bodyLarge else throw NoWhenBranchMatchedException()
                    }
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The axis labels are fixed texts, spread across the row by SpaceBetween, with the
            // label style chosen by ordinal.
            Text(
                text = "0",
                color = Color.Gray,
                style = when (cardSize.ordinal) {
                    0 -> MaterialTheme.typography.labelSmall
                    1 -> MaterialTheme.typography.labelMedium
                    else -> if (cardSize.ordinal == 2) MaterialTheme.typography.labelLarge else throw NoWhenBranchMatchedException()
                }
            )
            Text(
                text = "5",
                color = Color.Gray,
                style = when (cardSize.ordinal) {
                    0 -> MaterialTheme.typography.labelSmall
                    1 -> MaterialTheme.typography.labelMedium
                    else -> if (cardSize.ordinal == 2) MaterialTheme.typography.labelLarge else throw NoWhenBranchMatchedException()
                }
            )
            Text(
                text = "10",
                color = Color.Gray,
                style = when (cardSize.ordinal) {
                    0 -> MaterialTheme.typography.labelSmall
                    1 -> MaterialTheme.typography.labelMedium
                    else -> if (cardSize.ordinal == 2) MaterialTheme.typography.labelLarge else throw NoWhenBranchMatchedException()
                }
            )
        }
    }
}

// Draws a points chart comparing two teams, with a legend and y-axis labels. Sample data is shown
// when no user is signed in or either series is empty.
// Same JVM signature as the Float-metrics ComparisonCard above once List is erased.
@JvmName("ComparisonCardPoints")
@Composable
fun ComparisonCard(
    title: String,
    homePoints: List<Int>,
    awayPoints: List<Int>,
    homeTeamName: String,
    awayTeamName: String,
    size: CardSize = currentCardSize(),
    modifier: Modifier = Modifier
) {
    // Shared top of the y scale for both series, at least 1. Example: home [3, 7, 4] and away [5]
    // give 7; two empty lists give 1.
    val maxPoints = maxOf(homePoints.maxOrNull() ?: 0, awayPoints.maxOrNull() ?: 0).coerceAtLeast(1)
    val isSampleData = FirebaseAuth.getInstance().currentUser == null ||
        FirebaseAuth.getInstance().currentUser == null ||
        homePoints.isEmpty() || awayPoints.isEmpty()

    // These whens are exhaustive over CardSize, so a new size needs a branch in each, including
    // the legend and label styles further down.
    val cardPadding = when (size) {
        CardSize.SMALL -> 8.dp
        CardSize.MEDIUM -> 16.dp
        CardSize.LARGE -> 20.dp
    }

    val chartHeight = when (size) {
        CardSize.SMALL -> 180.dp
        CardSize.MEDIUM -> 220.dp
        CardSize.LARGE -> 250.dp
    }

    val titleStyle = when (size) {
        CardSize.SMALL -> MaterialTheme.typography.titleSmall
        CardSize.MEDIUM -> MaterialTheme.typography.titleMedium
        CardSize.LARGE -> MaterialTheme.typography.titleLarge
    }

    val lineWidth = when (size) {
        CardSize.SMALL -> 2.dp
        CardSize.MEDIUM -> 2.5.dp
        CardSize.LARGE -> 3.dp
    }

    val pointRadius = when (size) {
        CardSize.SMALL -> 3.dp
        CardSize.MEDIUM -> 4.dp
        CardSize.LARGE -> 5.dp
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(cardPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title
        Text(
            text = title,
            style = titleStyle,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(bottom = 4.dp)
        )

        // Sample data badge (if using demo data)
        if (isSampleData) {
            Text(
                text = "🔒 Sample Data",
                style = MaterialTheme.typography.bodySmall,
                fontWeight = FontWeight.Bold,
                color = Color(0xFFFFAA00),
                modifier = Modifier.padding(bottom = 8.dp)
            )
        }

        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(chartHeight)
                .padding(top = 8.dp, bottom = 8.dp)
        ) {
            // this.size is the Canvas's own pixel size; the plain name size here would be the
            // CardSize parameter, which shadows it.
            val width = this.size.width
            val height = this.size.height

            // Draw grid lines
            val gridColor = Color(0xFFDDDDDD)
            // 0..5 is inclusive, so six horizontal lines are drawn, including the top and bottom
            // edges; on a 250px canvas they fall every 50px.
            for (i in 0..5) {
                val y = height / 5f * i
                drawLine(
                    gridColor,
                    start = Offset(0f, y),
                    end = Offset(width, y),
                    strokeWidth = 1f
                )
            }

            // Draw vertical grid lines
            for (i in 0..3) {
                // Four vertical lines at 0, a third, two thirds and the full width.
                val x = width / 3f * i
                drawLine(
                    gridColor,
                    start = Offset(x, 0f),
                    end = Offset(x, height),
                    strokeWidth = 1f
                )
            }

            // Draw home team line
            val homeColor = Color(0xFFF44336)
            // Both series use the same maxPoints, so their heights are comparable; away is drawn
            // second and lies on top.
            drawLineChart(homePoints, maxPoints, width, height, homeColor, lineWidth, pointRadius, isSampleData)

            // Draw away team line
            val awayColor = Color(0xFF2196F3)
            drawLineChart(awayPoints, maxPoints, width, height, awayColor, lineWidth, pointRadius, isSampleData)
        }

        // Legend
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Legend dot for the home series, sized by card size.
                Box(
                    modifier = Modifier
                        .size(
                            when (size) {
                                CardSize.SMALL -> 10.dp
                                CardSize.MEDIUM -> 12.dp
                                CardSize.LARGE -> 14.dp
                            }
                        )
                        .background(Color(0xFFF44336), CircleShape)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = homeTeamName,
                    style = when (size) {
                        CardSize.SMALL -> MaterialTheme.typography.bodySmall
                        CardSize.MEDIUM -> MaterialTheme.typography.bodyMedium
                        CardSize.LARGE -> MaterialTheme.typography.bodyLarge
                    }
                )
            }

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(
                            when (size) {
                                CardSize.SMALL -> 10.dp
                                CardSize.MEDIUM -> 12.dp
                                CardSize.LARGE -> 14.dp
                            }
                        )
                        .background(Color(0xFF2196F3), CircleShape)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = awayTeamName,
                    style = when (size) {
                        CardSize.SMALL -> MaterialTheme.typography.bodySmall
                        CardSize.MEDIUM -> MaterialTheme.typography.bodyMedium
                        CardSize.LARGE -> MaterialTheme.typography.bodyLarge
                    }
                )
            }
        }

        // Sample data uses a fixed axis scale
        val axisMax = if (isSampleData) 10 else maxPoints

        // Y-axis labels
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                "0",
                style = when (size) {
                    CardSize.SMALL -> MaterialTheme.typography.labelSmall
                    CardSize.MEDIUM -> MaterialTheme.typography.labelMedium
                    CardSize.LARGE -> MaterialTheme.typography.labelLarge
                },
                color = Color.Gray
            )
            // Integer division, so a maxPoints of 7 shows "3" in the middle, while sample data
            // shows 0, 5 and 10.
            Text(
                (axisMax / 2).toString(),
                style = when (size) {
                    CardSize.SMALL -> MaterialTheme.typography.labelSmall
                    CardSize.MEDIUM -> MaterialTheme.typography.labelMedium
                    CardSize.LARGE -> MaterialTheme.typography.labelLarge
                },
                color = Color.Gray
            )
            Text(
                axisMax.toString(),
                style = when (size) {
                    CardSize.SMALL -> MaterialTheme.typography.labelSmall
                    CardSize.MEDIUM -> MaterialTheme.typography.labelMedium
                    CardSize.LARGE -> MaterialTheme.typography.labelLarge
                },
                color = Color.Gray
            )
        }
    }
}

/**
 * Builds the match verdict from the market odds and team metrics: outcome, goal/BTTS/odd-even calls,
 * value note, risk level and the narrative text.
 */
fun analyzeMatch(match: Match): Verdict {
    // With no markets at all, a fixed placeholder verdict is returned: every prediction "Unknown",
    // low confidence, high risk and zero predicted goals.
    if (match.markets.isEmpty()) {
        return verdictOf(
            outcome = "Insufficient Data",
            confidence = "Low",
            expectedGoals = "Unknown",
            valueBet = null,
            risk = "High",
            reasons = listOf("Insufficient odds data available for analysis"),
            scoringFavorite = "Unknown",
            winOrDrawPrediction = "Unknown",
            bttsPrediction = "Unknown",
            overUnderPrediction = "Unknown",
            oddEvenPrediction = "Unknown",
            mathematicalVerdict = "",
            predictedGoals = 0.0,
            predictedGoalsOdd = "N/A",
            predictedGoalsConfidence = 0
        )
    }

    // teamA and teamB are used as the home and away names in every text below.
    val (teamA, teamB) = getTeamNames(match)

    // The analyzer's result is taken apart as a goals label, its probability as a Double, and the
    // related odd as text.
    val analyzer = ImpliedProbabilityAnalyzer(match.markets)
    val predictedResult = analyzer.getHighestExactGoalProbability()
    var predictedGoalsValue = predictedResult.first
    val predictedGoalsConfidenceValue = predictedResult.second
    val predictedGoalsOddValue = predictedResult.third

    // Fallback to range prediction if exact goal probability is not available
    val predictedGoalsConfidence = (predictedGoalsConfidenceValue * 100).toInt()
    // An empty label or a probability of zero or less falls back to the "2.0 - 3.0" range; the
    // whole-percent confidence is computed before this, so 0.274 gives 27 and a zero probability
    // stays 0.
    if (predictedGoalsValue.isEmpty() || predictedGoalsConfidenceValue <= 0) {
        predictedGoalsValue = "2.0 - 3.0"
    }

    // Looked up by exact lower-case key; a missing market or side falls back to home 2.0, draw 3.0
    // and away 4.0, and those defaults also feed the goal weights and the BTTS fallback below.
    val fullTime1X2 = match.markets["fulltime1x2result"]
    val homeOdds = fullTime1X2?.odds?.get("home") ?: 2.0
    val drawOdds = fullTime1X2?.odds?.get("draw") ?: 3.0
    val awayOdds = fullTime1X2?.odds?.get("away") ?: 4.0

    // Implied probability is the reciprocal of the price; a price of zero or less adds nothing.
    val homeImplied = if (homeOdds > 0) 1 / homeOdds else 0.0
    val drawImplied = if (drawOdds > 0) 1 / drawOdds else 0.0
    val awayImplied = if (awayOdds > 0) 1 / awayOdds else 0.0
    // The sum includes the bookmaker margin, and dividing by it removes that margin. Example:
    // prices 2.0, 3.4 and 3.8 imply 0.500, 0.294 and 0.263, summing to 1.057, so the normalized
    // values are 0.473, 0.278 and 0.249.
    val totalImplied = homeImplied + drawImplied + awayImplied
    // The 0.33 defaults apply only when all three prices are zero or less.
    val homeNormalized = if (totalImplied > 0) homeImplied / totalImplied else 0.33
    val drawNormalized = if (totalImplied > 0) drawImplied / totalImplied else 0.33
    val awayNormalized = if (totalImplied > 0) awayImplied / totalImplied else 0.33
    // Strict comparisons decide the favourite; in the example the home side wins with "(47%)".
    // When two outcomes tie at the top, neither of the first two tests holds and the away branch
    // is taken.
    val outcome = if (homeNormalized > drawNormalized && homeNormalized > awayNormalized) {
        "$teamA Win (${(homeNormalized * 100).toInt()}%)"
    } else if (drawNormalized > homeNormalized && drawNormalized > awayNormalized) {
        "Draw (${(drawNormalized * 100).toInt()}%)"
    } else {
        "$teamB Win (${(awayNormalized * 100).toInt()}%)"
    }

    // The gap between the most likely outcome and the next one; in the example 0.473 − 0.278 =
    // 0.195.
    val highestPercentage = max(homeNormalized, max(drawNormalized, awayNormalized))
    val maxMargin = when {
        highestPercentage == homeNormalized -> homeNormalized - max(drawNormalized, awayNormalized)
        highestPercentage == drawNormalized -> drawNormalized - max(homeNormalized, awayNormalized)
        else -> awayNormalized - max(homeNormalized, drawNormalized)
    }

    var riskLevel = "Medium"
    // Checked from the top, so the example's 0.195 gives "High"; any gap of 0.04 or less gives
    // "Very Low".
    val confidence = when {
        maxMargin > 0.25 -> "Very High"
        maxMargin > 0.15 -> "High"
        maxMargin > 0.08 -> "Medium"
        maxMargin > 0.04 -> "Low"
        else -> "Very Low"
    }

    // On equal home and away chances teamB is named.
    val scoringFavorite = if (homeNormalized > awayNormalized) teamA else teamB

    // Drops the side that is strictly least likely; in the example away is lowest, giving "teamA
    // or Draw". When the draw is lowest, or no side is strictly lowest, both teams are named.
    val winOrDrawPrediction = when {
        homeNormalized < drawNormalized && homeNormalized < awayNormalized -> "Draw or $teamB"
        awayNormalized < homeNormalized && awayNormalized < drawNormalized -> "$teamA or Draw"
        else -> "$teamA or $teamB"
    }

    // Every market whose key contains either substring, whatever else the key says.
    val overUnderMarkets = match.markets.filterKeys { it.contains("overunder") || it.contains("totalgoals") }
    // Tried in order; each entry matches market keys that contain it, so the last and shortest
    // entry catches any remaining key containing those letters.
    val possibleKeys = listOf("overundertotalgoals", "asiantotalgoalsmarket", "alternativetotalgoals", "overunder", "ou")
    var overUnderPrediction = "O/U 2.5"
    var overUnderEvidence = ""
    var foundDefinitiveOU = false

    // Element 0 of each team's metrics is read as goals scored on average and element 1 as goals
    // conceded; a missing element counts as 0.
    val homeForm = getTeamMetrics(match, "homeoverallfulltimemetrics")
    val awayForm = getTeamMetrics(match, "awayoverallfulltimemetrics")

    val homeScoredAvg = homeForm.getOrElse(0) { 0 }
    val awayScoredAvg = awayForm.getOrElse(0) { 0 }

    val homeConcededAvg = homeForm.getOrElse(1) { 0 }
    val awayConcededAvg = awayForm.getOrElse(1) { 0 }

    // Walks key groups in order, then lines from 1.5 upward, then each matching market; the first
    // line priced on both sides in any matching market decides the call.
    for (lineKey in possibleKeys) {
        val lineMarkets = overUnderMarkets.filterKeys { it.contains(lineKey.lowercase()) }
        if (lineMarkets.isEmpty()) continue

        val standardLines = listOf(1.5, 2.0, 2.5, 3.0, 3.5, 4.0, 4.5)

        for (line in standardLines) {
            // Whole lines lose their decimals, so 2.0 becomes "over 2" and 2.5 stays "over 2.5";
            // Locale.US keeps a dot as the separator whatever the device locale.
            val lineStr = if (line == line.toInt().toDouble()) line.toInt().toString() else String.format(Locale.US, "%.1f", line)
            val overKey = "over $lineStr"
            val underKey = "under $lineStr"

            for ((_, market) in lineMarkets) {
                val overOdd = market.odds?.get(overKey) ?: 0.0
                val underOdd = market.odds?.get(underKey) ?: 0.0

                // Both sides must carry a positive price, otherwise this market is skipped for the
                // line.
                if (overOdd > 0 && underOdd > 0) {
                    val overImplied = 1.0 / overOdd
                    val underImplied = 1.0 / underOdd
                    // Over's share after removing the margin. Example: over 1.80 and under 2.00
                    // imply 0.556 and 0.500, so overProb is 0.526.
                    val overProb = overImplied / (overImplied + underImplied)

                    // Above 0.65 or below 0.40 the call is strong and the market loop stops at
                    // once; the two flag checks below then leave the line and key loops.
                    if (overProb > 0.65) {
                        overUnderPrediction = "Over $lineStr"
                        overUnderEvidence = "Strong indication of over $lineStr goals (${(overProb * 100).toInt()}% probability)"
                        foundDefinitiveOU = true
                        break
                    } else if (overProb < 0.4) {
                        overUnderPrediction = "Under $lineStr"
                        overUnderEvidence = "Strong indication of under $lineStr goals (${((1.0 - overProb) * 100).toInt()}% probability)"
                        foundDefinitiveOU = true
                        break
                    } else {
                        // The balanced call sets the flag without leaving the market loop, so a
                        // later market on the same line can still replace it with a strong call
                        // before the line loop stops.
                        overUnderPrediction = "Close to $lineStr"
                        overUnderEvidence = "The market suggests a balanced outcome around $lineStr goals"
                        foundDefinitiveOU = true
                    }
                }
            }
            if (foundDefinitiveOU) break
        }
        if (foundDefinitiveOU) break
    }

    // Only reached when no group had a line priced on both sides; then the call comes from team
    // metrics instead of prices.
    if (!foundDefinitiveOU) {
        // toInt() truncates, so 1.9 counts as 1, and each figure is capped at 3.
        val homeScoredAnalysis = min(homeScoredAvg.toInt(), 3)
        val awayConcededAnalysis = min(awayConcededAvg.toInt(), 3)
        val awayScoredAnalysis = min(awayScoredAvg.toInt(), 3)
        val homeConcededAnalysis = min(homeConcededAvg.toInt(), 3)

        // The side with the lower 1X2 price is weighted 1.2 and the other 0.8; equal prices leave
        // both at 1.0. The default prices 2.0 and 4.0 give home 1.2 and away 0.8.
        val weightHome = if (homeOdds < awayOdds) 1.2 else if (homeOdds > awayOdds) 0.8 else 1.0
        val weightAway = if (awayOdds < homeOdds) 1.2 else if (awayOdds > homeOdds) 0.8 else 1.0

        // With both figures positive the home goals are their average; otherwise home scoring
        // alone is used, capped at 1.5. Example: scored 2 and conceded 1 give 1.5, which the 1.2
        // weight turns into 1.8.
        val expectedHomeGoalsRaw = if (homeScoredAnalysis > 0 && awayConcededAnalysis > 0) {
            (homeScoredAnalysis + awayConcededAnalysis) / 2.0
        } else {
            min(homeScoredAnalysis.toDouble(), 1.5)
        }

        val expectedAwayGoalsRaw = if (awayScoredAnalysis > 0 && homeConcededAnalysis > 0) {
            (awayScoredAnalysis + homeConcededAnalysis) / 2.0
        } else {
            min(awayScoredAnalysis.toDouble(), 1.5)
        }

        val expectedHomeGoals = expectedHomeGoalsRaw * weightHome
        val expectedAwayGoals = expectedAwayGoalsRaw * weightAway
        val totalExpectedGoals = expectedHomeGoals + expectedAwayGoals
        // Example: home 1.8 and away 1.0 × 0.8 = 0.8 give 2.6, below the 4.5 cap.
        val maxReasonableGoals = min(totalExpectedGoals, 4.5)
        // Rounds to the nearest half goal; rint rounds halves to even, so 2.6 gives rint(5.2) / 2
        // = 2.5 while 2.25 gives rint(4.5) / 2 = 2.0.
        val totalGoalsRounded = Math.rint(maxReasonableGoals * 2) / 2.0

        // The fallback always judges the 2.5 line: the example's 2.5 counts as Over.
        overUnderPrediction = if (totalGoalsRounded >= 2.5) "Over 2.5" else "Under 2.5"
        overUnderEvidence = "Based on team metrics, expect around $totalGoalsRounded total goals (${teamA}: ${String.format(Locale.getDefault(), "%.1f", expectedHomeGoals)}, ${teamB}: ${String.format(Locale.getDefault(), "%.1f", expectedAwayGoals)})"
    }

    // The main BTTS market is read by its exact key with "yes" and "no" prices.
    val btts = match.markets["bothteamstoscore"]
    var bttsPrediction = "Unknown"
    var bttsEvidence = ""

    if (btts != null) {
        val yesOdds = btts.odds?.get("yes") ?: 0.0
        val noOdds = btts.odds?.get("no") ?: 0.0

        if (yesOdds > 0 && noOdds > 0) {
            val yesImplied = 1.0 / yesOdds
            val noImplied = 1.0 / noOdds
            // Example: yes 1.70 and no 2.10 imply 0.588 and 0.476, a normalized yes of 0.553,
            // which is above 0.55 and gives "Yes".
            val bttsYesProb = yesImplied / (yesImplied + noImplied)

            bttsPrediction = if (bttsYesProb > 0.55) "Yes" else "No"
            bttsEvidence = "BTTS has a ${(bttsYesProb * 100).toInt()}% implied probability"
        }
    }

    if (bttsPrediction == "Unknown") {
        // Tried in order, and the first market with both prices decides; "gg" and "ng" are read
        // only when "yes" or "no" is absent, and this path calls Yes above 0.52 rather than 0.55.
        val bttsAlternatives = listOf("btts", "ggtg", "ggng", "goalgoalnogoal", "btts_gg")
        for (key in bttsAlternatives) {
            val altMarket = match.markets[key]
            if (altMarket != null) {
                val yesValue = altMarket.odds?.get("yes") ?: altMarket.odds?.get("gg") ?: 0.0
                val noValue = altMarket.odds?.get("no") ?: altMarket.odds?.get("ng") ?: 0.0

                if (yesValue > 0 && noValue > 0) {
                    val yesProb = 1.0 / yesValue
                    val noProb = 1.0 / noValue
                    val normalizedYesProb = yesProb / (yesProb + noProb)

                    bttsPrediction = if (normalizedYesProb > 0.52) "Yes" else "No"
                    bttsEvidence = "BTTS has a ${(normalizedYesProb * 100).toInt()}% implied probability"
                    break
                }
            }
        }
    }

    // Last fallback from the 1X2 prices, defaults included: only a home or away price above 5.0,
    // with home not below 2.5 or away not below 4.0, gives No; every other case gives Yes. The
    // default prices 2.0 and 4.0 take the third branch.
    if (bttsPrediction == "Unknown") {
        if (homeOdds < 2.5 && awayOdds < 4.0) {
            bttsEvidence = "Based on match odds, both teams have good scoring chance"
            bttsPrediction = "Yes"
        } else if (homeOdds > 5.0 || awayOdds > 5.0) {
            bttsEvidence = "Based on match odds, uneven contest likely with one team dominating"
            bttsPrediction = "No"
        } else {
            bttsEvidence = "Moderate likelihood of both teams scoring"
            bttsPrediction = "Yes"
        }
    }

    // The first key is preferred; the second is read only when the first is absent.
    val oddEven = match.markets["oddoreventotalgoals"] ?: match.markets["fulltimeoddevengoals"]
    var oddEvenPrediction = "Unknown"
    var oddEvenEvidence = ""

    if (oddEven != null) {
        val oddValue = oddEven.odds?.get("odd") ?: 0.0
        val evenValue = oddEven.odds?.get("even") ?: 0.0

        // Needs both prices; a market that exists without them leaves the call "Unknown" with no
        // evidence, since the estimate below runs only when no market is found.
        if (oddValue > 0 && evenValue > 0) {
            val oddProb = 1.0 / oddValue
            val evenProb = 1.0 / evenValue
            val normalizedOddProb = oddProb / (oddProb + evenProb)

            // Example: odd 1.90 and even 1.95 imply 0.526 and 0.513, a normalized odd of 0.506,
            // which is not above 0.52 and so gives "Even".
            oddEvenPrediction = if (normalizedOddProb > 0.52) "Odd" else "Even"
            oddEvenEvidence = "Total goals has a ${(normalizedOddProb * 100).toInt()}% implied probability of being odd"
        }
    } else {
        var expectedGoals = 2.5
        try {
            // Takes the first space-separated token that parses as a number, so "2.0 - 3.0" gives
            // 2.0; a label with no number keeps 2.5.
            val goalsPart = predictedGoalsValue.split(" ").firstOrNull { it.toDoubleOrNull() != null }
            expectedGoals = goalsPart?.toDoubleOrNull() ?: 2.5
        } catch (e: Exception) {
        }

        // Every branch is above 0.5, so this estimate always calls "Odd"; it only changes the
        // number quoted in the evidence.
        val oddProbability = when {
            expectedGoals < 2.0 -> 0.53
            expectedGoals > 3.0 -> 0.51
            else -> 0.52
        }

        oddEvenPrediction = if (oddProbability > 0.5) "Odd" else "Even"
        oddEvenEvidence = "Based on expected goals of $expectedGoals, ${if (oddProbability > 0.5) "odd" else "even"} total goals are slightly more likely"
    }

    var valueinsights: String? = null
    // Needs the BTTS market and at least one over/under market, but reads the 2.5 price only from
    // the "overundertotalgoals" key; a missing price counts as probability 0. These probabilities
    // are not normalized.
    if (btts != null && overUnderMarkets.isNotEmpty()) {
        val bttsYesOdds = btts.odds?.get("yes") ?: 0.0
        val bttsYesProb = if (bttsYesOdds > 0) 1.0 / bttsYesOdds else 0.0
        val over25Market = match.markets["overundertotalgoals"]
        val over25Odds = over25Market?.odds?.get("over 2.5") ?: 0.0
        val over25Prob = if (over25Odds > 0) 1.0 / over25Odds else 0.0

        // Example: BTTS yes at 1.50 (0.667) with over 2.5 at 2.40 (0.417) flags BTTS Yes; BTTS yes
        // at 2.80 (0.357) with over 2.5 at 1.55 (0.645) flags Over 2.5.
        if (bttsYesProb > 0.6 && over25Prob < 0.45) {
            valueinsights = "BTTS Yes at odds of ${String.format(Locale.getDefault(), "%.2f", bttsYesOdds)}"
        } else if (bttsYesProb < 0.4 && over25Prob > 0.6) {
            valueinsights = "Over 2.5 at odds of ${String.format(Locale.getDefault(), "%.2f", over25Odds)}"
        }
    }

    // Checked in order on top of the "Medium" default: the worked example has a 0.195 gap but no
    // side above 0.6, so it falls to "Low". "High" needs a gap under 0.05 with the draw at no more
    // than 0.33.
    if (maxMargin > 0.2 && (homeNormalized > 0.6 || awayNormalized > 0.6)) {
        riskLevel = "Very Low"
    } else if (maxMargin > 0.15) {
        riskLevel = "Low"
    } else if (drawNormalized <= 0.33 && maxMargin < 0.05) {
        riskLevel = "High"
    }

    // Reasons are added in a fixed order: favourite, goal line, BTTS, odd/even, margin, form,
    // scoring averages and value. The goal-line evidence is always set by one of the two paths
    // above.
    val reasons = mutableListOf<String>()

    if (homeNormalized > drawNormalized && homeNormalized > awayNormalized) {
        reasons.add("$teamA has a ${(homeNormalized * 100).toInt()}% implied probability of winning based on current odds.")
    } else if (drawNormalized > homeNormalized && drawNormalized > awayNormalized) {
        reasons.add("The draw has a ${(drawNormalized * 100).toInt()}% implied probability based on current odds, making it the most likely outcome.")
    } else {
        reasons.add("$teamB has a ${(awayNormalized * 100).toInt()}% implied probability of winning based on current odds.")
    }

    reasons.add(overUnderEvidence)

    if (bttsEvidence.isNotEmpty()) {
        reasons.add(bttsEvidence)
    }
    if (oddEvenEvidence.isNotEmpty()) {
        reasons.add(oddEvenEvidence)
    }

    // Margin is the implied total minus 1, formatted with the device locale, so the separator can
    // differ: the example's 1.057 gives "standard margin of 5.7%". The narrative's marginType uses
    // 1.15 as its own threshold, so 1.12 reads high here and standard there.
    if (totalImplied > 1.1) {
        reasons.add("The market has a high margin of ${String.format(Locale.getDefault(), "%.1f", (totalImplied - 1) * 100)}%, indicating potential value opportunities.")
    } else {
        reasons.add("The market has a standard margin of ${String.format(Locale.getDefault(), "%.1f", (totalImplied - 1) * 100)}%.")
    }

    // Only the first five entries are counted, matching "W" and "D" exactly; anything else scores
    // nothing.
    val homeFormData = match.homeoverallfulltimeform?.take(5) ?: emptyList()
    val awayFormData = match.awayoverallfulltimeform?.take(5) ?: emptyList()
    val homeWins = homeFormData.count { it == "W" }
    val homeDraws = homeFormData.count { it == "D" }
    val awayWins = awayFormData.count { it == "W" }
    val awayDraws = awayFormData.count { it == "D" }

    if (homeFormData.isNotEmpty() && awayFormData.isNotEmpty()) {
        // Three points per win and one per draw. Example: W, W, D, L, W gives 10 against D, L, L,
        // W, D at 5; 10 is more than 5 + 3, so the home side is called significantly better.
        val homePoints = homeWins * 3 + homeDraws
        val awayPoints = awayWins * 3 + awayDraws

        val formComment = when {
            homePoints > awayPoints + 3 -> "$teamA is in significantly better form with $homePoints points from their last 5 games compared to $teamB's $awayPoints points."
            awayPoints > homePoints + 3 -> "$teamB is in significantly better form with $awayPoints points from their last 5 games compared to $teamA's $homePoints points."
            homePoints > awayPoints -> "$teamA is in slightly better form with $homePoints points from their last 5 games compared to $teamB's $awayPoints points."
            awayPoints > homePoints -> "$teamB is in slightly better form with $awayPoints points from their last 5 games compared to $teamA's $homePoints points."
            else -> "Both teams are in similar form with $homePoints points each from their last 5 games."
        }
        reasons.add(formComment)
    }

    // Same metric and index as homeScoredAvg above, printed as stored; the sentence appears only
    // when either side has a positive average.
    val homeGoalsScored = getTeamMetrics(match, "homeoverallfulltimemetrics").getOrElse(0) { 0 }
    val awayGoalsScored = getTeamMetrics(match, "awayoverallfulltimemetrics").getOrElse(0) { 0 }
    if (homeGoalsScored > 0 || awayGoalsScored > 0) {
        reasons.add("$teamA scores an average of $homeGoalsScored goals, while $teamB scores an average of $awayGoalsScored goals per match.")
    }

    // Only a general sentence joins the reasons; the specific note itself goes out as valueBet.
    valueinsights?.let { reasons.add("There may be value in certain markets due to inconsistency between related odds.") }

    val marginType = if (totalImplied > 1.15) "high" else "standard"
    val marginPercentage = String.format(Locale.getDefault(), "%.1f", (totalImplied - 1) * 100)
    val highestPercentageInt = (highestPercentage * 100).toInt()
    // The edge is maxMargin in percent, 19.5 in the worked example, formatted with the device
    // locale.
    val edgeOverPercentage = String.format(Locale.getDefault(), "%.1f", maxMargin * 100)

    // Gaps above 0.10 add this sentence; the confidence labels above use different cut-offs.
    val confidenceText = if (maxMargin > 0.1) {
        " This represents a significant advantage, suggesting higher confidence in the prediction."
    } else {
        ""
    }

    // Compares wins only, and equal win counts credit teamB.
    val formBalance = if (homeFormData.isNotEmpty() && awayFormData.isNotEmpty()) {
        "Recent form indicates ${if (homeWins > awayWins) "$teamA has performed better" else "$teamB has performed better"} over the last 5 matches."
    } else {
        ""
    }

    val valueIndicator = if (valueinsights != null) "inconsistencies" else "consistency"
    val valueAssessment = if (valueinsights != null) {
        "potential value opportunities"
    } else {
        "efficient pricing"
    }

    // Quotes the first word of the outcome text, which is "Draw" or the first word of the winning
    // team's name.
    val patternAnalysis = if (homeForm.isNotEmpty() && awayForm.isNotEmpty()) {
        "Team metrics analysis supports the ${outcome.split(" ").first()} prediction with consistent scoring patterns observed in recent fixtures."
    } else {
        ""
    }

    // trimIndent removes the shared indentation; empty values such as confidenceText or
    // formBalance leave their surrounding spaces and blank lines in the text.
    val verdict = """
        Technical analysis reveals a $marginType margin of $marginPercentage% across main markets. 
        
        The primary outcome shows a $highestPercentageInt% implied probability with a $edgeOverPercentage% edge over the second most likely outcome. $confidenceText
        
        Goal markets indicate expected goals in the $predictedGoalsValue range with $predictedGoalsConfidence% probability. $bttsEvidence $oddEvenEvidence
        
        Using historical data and current form, the expected total goals align with implied market probabilities. $formBalance
        
        The odds relationship matrix shows $valueIndicator between related markets, suggesting $valueAssessment.
        
        $patternAnalysis
    """.trimIndent()

    // expectedGoals takes the goals label, possibly the fallback range, while predictedGoals takes
    // the analyzer's raw probability and predictedGoalsConfidence its whole-percent form.
    return verdictOf(
        outcome = outcome,
        confidence = confidence,
        expectedGoals = predictedGoalsValue,
        valueBet = valueinsights,
        risk = riskLevel,
        reasons = reasons,
        scoringFavorite = scoringFavorite,
        winOrDrawPrediction = winOrDrawPrediction,
        bttsPrediction = bttsPrediction,
        overUnderPrediction = overUnderPrediction,
        oddEvenPrediction = oddEvenPrediction,
        mathematicalVerdict = verdict,
        predictedGoals = predictedGoalsConfidenceValue,
        predictedGoalsOdd = predictedGoalsOddValue,
        predictedGoalsConfidence = predictedGoalsConfidence
    )
}

/** The verdict of the match analysis; MatchVerdict holds it. */
typealias Verdict = MatchVerdict

/**
 * Builds a MatchVerdict from the analysis' named values. MatchVerdict is Java, so Kotlin callers
 * name its fields here; each goes to the constructor slot of the same place.
 */
fun verdictOf(
    outcome: String,
    confidence: String?,
    expectedGoals: String,
    valueBet: String?,
    risk: String?,
    reasons: List<String>?,
    scoringFavorite: String,
    winOrDrawPrediction: String,
    bttsPrediction: String?,
    overUnderPrediction: String,
    oddEvenPrediction: String?,
    mathematicalVerdict: String?,
    predictedGoals: Double,
    predictedGoalsOdd: String,
    predictedGoalsConfidence: Int
): MatchVerdict = MatchVerdict(
    outcome, confidence, expectedGoals, valueBet, risk, reasons, scoringFavorite, winOrDrawPrediction,
    bttsPrediction, overUnderPrediction, oddEvenPrediction, mathematicalVerdict, predictedGoals,
    predictedGoalsOdd, predictedGoalsConfidence
)

/**
 * One team's series of a ComparisonCard: a line through its points with a dot on each. The points
 * spread evenly over the width; 0 sits at the bottom and maxPoints at the top. Sample data is
 * drawn at half strength.
 */
private fun androidx.compose.ui.graphics.drawscope.DrawScope.drawLineChart(
    points: List<Int>,
    maxPoints: Int,
    width: Float,
    height: Float,
    color: Color,
    lineWidth: androidx.compose.ui.unit.Dp,
    pointRadius: androidx.compose.ui.unit.Dp,
    isSampleData: Boolean
) {
    // Sample data is drawn at half alpha, through the alpha argument of the draw calls rather than
    // a copied color.
    val alpha = if (isSampleData) 0.5f else 1f
    // Example: 5 points on a 400px width sit 100px apart; a single point gets 0 and sits at the
    // left edge.
    val stepX = if (points.size > 1) width / (points.size - 1) else 0f
    // The Float height keeps the division fractional: a height of 200 with p = 3 and maxPoints = 6
    // gives y = 100; a p of maxPoints reaches the top edge.
    val offsets = points.mapIndexed { i, p -> Offset(stepX * i, height - height * p / maxPoints) }
    // zipWithNext draws one segment per neighbouring pair, so n points give n − 1 segments and one
    // point gives none.
    offsets.zipWithNext { start, end -> drawLine(color, start, end, strokeWidth = lineWidth.toPx(), alpha = alpha) }
    // Dots come after the segments so each sits on top of its line ends.
    offsets.forEach { drawCircle(color, radius = pointRadius.toPx(), center = it, alpha = alpha) }
}
