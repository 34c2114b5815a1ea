/*
 * Builds the matches list screen in Jetpack Compose and orders its matches. MatchesRoute gathers
 * state from the matches, auth, leaderboard and tutorial view models and keeps the current sort as
 * local state. It passes the matches, reordered by sortMatches, to MatchesScreen, which shows one
 * of four displays: a spinner, an error with retry, an empty message, or the list. MatchList draws
 * a sort header and one card per match. It reports the scroll direction upward so the top bar can
 * follow, and adds a scroll progress bar when the list has more than three matches. Scroll-to-top
 * events from the view model are counted and given to the content through LocalScrollToTopTrigger.
 */
package com.misavo.tips.ui.screens

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.misavo.tips.R
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.leaderboard.LeaderboardViewModel
import com.misavo.tips.presentation.matches.MatchesViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import com.misavo.tips.presentation.tutorial.TutorialViewModel
import com.misavo.tips.ui.components.LocalScrollToTopTrigger
import com.misavo.tips.ui.components.MatchCard
import com.misavo.tips.ui.components.ScrollProgressBar
import com.misavo.tips.ui.components.SortHeader
import com.misavo.tips.ui.components.computeScrollProgress
import errors.NoError
import modifiers.gradientBackground
import theme.AppPrimary
import theme.AppSecondary
import theme.AppTextSecondary
import theme.AppTrack
import matches.state.MatchesUiState
import matches.state.copy
import matches.state.ToggleFavorite

/**
 * Picks exactly one of four displays from the view model state and the already-sorted list it is
 * given. searchQuery and the three filter fields of sortState only choose the empty-state text and
 * whether a Refresh button appears. isAdVisible is passed through to MatchList unchanged.
 */
@Composable
fun MatchesScreen(
    viewModel: MatchesViewModel,
    state: MatchesUiState,
    onMatchSelected: (Match, List<Match>, Int) -> Unit,
    searchQuery: String,
    sortState: FilterState,
    filteredMatches: List<Match>,
    jalveDorViewModel: JalveDorViewModel,
    onSortStateChanged: (FilterState) -> Unit,
    namingViewModel: NamingViewModel,
    isAdVisible: Boolean = false,
    onTopBarVisibilityChanged: (Boolean) -> Unit
) {
    // Premium status is read here and passed down to the list
    val authViewModel: AuthViewModel = hiltViewModel()
    // Collected so that the list branch can tell premium users apart. Only premiumStatus equal to
    // true counts as premium, so a null or false status shows cards as for a non-premium user.
    val authState by authViewModel.authState.collectAsState()

    Box(modifier = Modifier.fillMaxSize().gradientBackground()) {
        Column(modifier = Modifier.fillMaxSize().padding(horizontal = 4.dp)) {
            // Refresh indicator above the content
            AnimatedVisibility(
                visible = state.isRefreshing,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut()
            ) {
                // This bar sits outside the when below, so while isRefreshing is set it can show
                // above the spinner, the error, the empty message or the list alike.
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = AppPrimary)
            }

            // Empty / loading / error / content
            val error = state.error
            // Branch order matters. With no error, a loading list always shows the spinner, so
            // the no-matches branch below is reached only once loading has finished and
            // filteredMatches is empty.
            when {
                // Loading is only shown when there is no error: if isLoading is still set while an
                // error is present, the next branch shows the error and its Retry button instead
                // of the spinner.
                state.isLoading && error is NoError -> {
                    // Loading state
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Box(
                            modifier = Modifier.size(72.dp).padding(8.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(64.dp),
                                color = AppPrimary,
                                strokeWidth = 4.dp,
                                trackColor = AppTrack
                            )
                        }
                    }
                }
                error !is NoError -> {
                    // Error state with retry
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Column(
                            modifier = Modifier.padding(16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Center
                        ) {
                            // displayMessage returns the message carried by the known error kinds
                            // and a fixed fallback text for any other kind.
                            Text(
                                text = error.displayMessage(),
                                style = MaterialTheme.typography.bodyLarge.copy(color = AppTextSecondary),
                                textAlign = TextAlign.Center
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            // Retry starts the same fetchMatches call used on first entry; the
                            // screen then moves to whichever branch the new state selects.
                            Button(
                                onClick = { viewModel.fetchMatches() },
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = AppPrimary
                                )
                            ) {
                                Text("Retry")
                            }
                        }
                    }
                }
                filteredMatches.isEmpty() -> {
                    // No matches found state
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            // The message is chosen by priority: a non-empty search wins over
                            // filters, and filters win over the default text. For example, a query
                            // "abc" with a league filter set shows the search message. When called
                            // from MatchesRoute, searchQuery is always empty, so only the last two
                            // texts can appear there.
                            Text(
                                text = if (searchQuery.isNotEmpty()) {
                                    "No matches found for '$searchQuery'"
                                } else if (sortState.leagueFilter != null ||
                                          sortState.countryFilter != null ||
                                          sortState.teamFilter != null) {
                                    "No matches found with current filters"
                                } else {
                                    stringResource(R.string.matches_no_matches)
                                },
                                style = MaterialTheme.typography.bodyLarge.copy(color = AppTextSecondary),
                                textAlign = TextAlign.Center
                            )

                            // Refresh is only offered when no search or filter is active
                            if (searchQuery.isEmpty() &&
                                sortState.leagueFilter == null &&
                                sortState.countryFilter == null &&
                                sortState.teamFilter == null) {
                                Button(
                                    onClick = { viewModel.fetchMatches() },
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = AppSecondary
                                    )
                                ) {
                                    Text("Refresh")
                                }
                            }
                        }
                    }
                }
                else -> {
                    // Only true counts; a null status is treated the same as false.
                    val isPremiumUser = authState.premiumStatus == true
                    MatchList(filteredMatches, onMatchSelected, sortState, onSortStateChanged, jalveDorViewModel, isPremiumUser, namingViewModel, isAdVisible, onTopBarVisibilityChanged, state.myTipsPredictions, state.matchLockStrings
                    )
                }
            }
        }
    }
}

/**
 * Renders the scrollable list of match cards and reports scroll direction through
 * onTopBarVisibilityChanged. Per-match data (bet picks, tip predictions, lock text, favorite flag)
 * is looked up from maps keyed by match id or tier, and falls back to empty or null when a match
 * has no entry.
 */
@Composable
fun MatchList(
    matches: List<Match>,
    onMatchClick: (Match, List<Match>, Int) -> Unit,
    sortState: FilterState,
    onSortStateChanged: (FilterState) -> Unit,
    jalveDorViewModel: JalveDorViewModel,
    isPremiumUser: Boolean,
    namingViewModel: NamingViewModel,
    isAdVisible: Boolean = false,
    onTopBarVisibilityChanged: (Boolean) -> Unit,
    myTipsPredictions: Map<String, List<String>> = emptyMap(),
    matchLockStrings: Map<String, String> = emptyMap()
) {
    // One list state is shared by the LazyColumn, the scroll-direction flow and the progress bar,
    // so all three see the same position.
    val listState = rememberLazyListState()
    // Handed to ScrollProgressBar so it can launch scrolling work on listState from outside a
    // composable.
    val coroutineScope = rememberCoroutineScope()

    // Bet slip selections grouped by match id
    val jalveDorState by jalveDorViewModel.state.collectAsState()
    // Groups the bet slip into a set of picks per match. Example: selections (m1, "1"), (m1, "X"),
    // (m2, "2") give m1 to {"1", "X"} and m2 to {"2"}. A pick repeated for the same match
    // collapses into one set entry. The map is rebuilt only when the selections list changes.
    val betSelectionsByMatch = remember(jalveDorState.selections) {
        (jalveDorState.selections as List<com.misavo.tips.domain.model.BetSelection>).groupBy { it.matchId }.mapValues { entry -> entry.value.map { selection -> selection.selection }.toSet() }
    }

    // Used here for the per-card refresh action and for reading and toggling favorites.
    val viewModel: MatchesViewModel = hiltViewModel()

    // Last seen scroll position, used to tell the scroll direction
    var previousIndex by remember { mutableStateOf(0) }
    // These two values are only read inside the collector below, which compares each new position
    // with the last one.
    var previousOffset by remember { mutableStateOf(0) }

    // Top bar is shown while scrolling up and hidden while scrolling down
    LaunchedEffect(listState) {
        // Emits a pair whenever the first visible index or its offset changes. A move counts as
        // upward when the index drops, or when the index stays the same and the offset does not
        // grow. Example: from (3, 120) to (3, 80) is up, and from (3, 120) to (4, 0) is down. The
        // first emission (0, 0) equals the initial values, so it reports true and the top bar
        // starts visible.
        snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
            .collect { (index, offset) ->
                val isScrollingUp = index < previousIndex || (index == previousIndex && offset <= previousOffset)
                onTopBarVisibilityChanged(isScrollingUp)
                // Stored after the callback, so the next emission is compared with this position
                // rather than the one before it.
                previousIndex = index
                previousOffset = offset
            }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // The 20.dp end padding matches the width of the progress bar box below, so cards do not
        // run under the bar.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(
                start = 0.dp, top = 8.dp, end = 20.dp, bottom = 0.dp
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The header is item 0 of the LazyColumn. The index given by itemsIndexed still counts
            // from 0 within matches, so onMatchClick gets the match's position in the list it
            // receives, not in the LazyColumn.
            item {
                SortHeader(sortState = sortState, onSortStateChanged = onSortStateChanged)
            }
            // Cards without bet picks or tip predictions get empty collections. lockMessage is
            // looked up by the match's tier and is null when the map has no entry for it. Each
            // card collects the view model's state to tell whether its id is among the favorite
            // ids.
            itemsIndexed(matches) { index, match ->
                MatchCard(
                    match = match,
                    isPremiumUser = isPremiumUser,
                    selectedPicks = betSelectionsByMatch[match.id].orEmpty(),
                    myTipsPredictions = myTipsPredictions[match.id].orEmpty(),
                    lockMessage = matchLockStrings[match.tier],
                    namingViewModel = namingViewModel,
                    jalveDorViewModel = jalveDorViewModel,
                    onClick = { onMatchClick(match, matches, index) },
                    onRefresh = { viewModel.fetchMatches() },
                    isFavorite = match.id in viewModel.state.collectAsState().value.favoriteMatchIds,
                    onFavoriteToggle = { viewModel.handleMatchAction(ToggleFavorite(match.id)) }
                )
            }
        }

        // Scroll progress bar along the right edge for longer lists
        if (matches.size > 3) {
            // derivedStateOf recomputes only when the state that computeScrollProgress reads
            // changes, so the bar is not rebuilt on unrelated recompositions.
            val scrollProgress = remember { derivedStateOf { computeScrollProgress(matches, listState) } }
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxHeight()
                    .width(20.dp)
                    .padding(horizontal = 4.dp)
            ) {
                ScrollProgressBar(
                    matches = matches,
                    bottomProgress = scrollProgress.value,
                    coroutineScope = coroutineScope,
                    listState = listState
                )
            }
        }
    }
}

/**
 * Entry composable for the matches tab. It starts the first fetch and the predictions refresh, and
 * keeps the sort choice in remembered state. It also opens the match the tutorial targets and
 * forwards scroll-to-top events to the content below.
 */
@Composable
fun MatchesRoute(
    onMatchSelected: (Match, List<Match>, Int) -> Unit,
    customConfig: CustomSortConfig? = null,
    isAdVisible: Boolean = false,
    jalveDorViewModel: JalveDorViewModel,
    namingViewModel: NamingViewModel = hiltViewModel(),
    onLaunchTutorial: () -> Unit,
    navController: NavController
) {
    val viewModel: MatchesViewModel = hiltViewModel()

    // Authentication state
    val authViewModel: AuthViewModel = hiltViewModel()
    // Drives every branch of MatchesScreen and feeds the sorted list passed to it.
    val state: MatchesUiState by viewModel.state.collectAsState()
    val authState by authViewModel.authState.collectAsState()

    // Auth dialog state
    val showAuthDialog by authViewModel.showAuthDialog.collectAsState()
    authViewModel.authDialogMessage.collectAsStateWithLifecycle()

    // Held in remembered local state, so it is reset to a fresh FilterState when the route leaves
    // composition. It changes through the sort header callback and through customConfig below.
    var currentSort by remember { mutableStateOf(FilterState()) }
    // Computed by the effect keyed on refresh state and new match ids.
    var showNewMatchesBanner by remember { mutableStateOf(false) }
    var isActionPopupOpen by remember { mutableStateOf(false) }
    var isFilterToolbarHidden by remember { mutableStateOf(false) }
    var showLeaderboard by remember { mutableStateOf(false) }

    val leaderboardViewModel: LeaderboardViewModel = hiltViewModel()
    val leaderboardState by leaderboardViewModel.uiState.collectAsStateWithLifecycle()

    var isToolbarVisible by remember { mutableStateOf(true) }

    // Runs on first entry and whenever customConfig changes. A non-null config switches the order
    // to CUSTOM and keeps the other fields of the current sort. A null config leaves the current
    // sort as it is.
    LaunchedEffect(customConfig) {
        if (customConfig != null) {
            currentSort = currentSort.copy(sortOrder = SortOrder.CUSTOM, customConfig = customConfig)
        }
    }

    // Runs on entry and each time the ad visibility flips. It fetches only when no ad is showing
    // and no matches are loaded yet.
    LaunchedEffect(isAdVisible) {
        if (!isAdVisible && state.matches.isEmpty()) {
            viewModel.fetchMatches()
        }
    }

    // Incremented on each scroll-to-top request and provided to the list below
    var scrollToTopTrigger by remember { mutableStateOf(0) }
    // Each event from the view model bumps the counter. Consumers of LocalScrollToTopTrigger see a
    // new value every time, even for repeated requests; for example, two events move it from 0 to
    // 2.
    LaunchedEffect(Unit) {
        viewModel.scrollToTopEvents.collect { scrollToTopTrigger++ }
    }
    // Fetch data on first entry
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once each time this route enters composition, not on every
        // recomposition.
        viewModel.fetchMatches()
    }
    LaunchedEffect(Unit) {
        viewModel.triggerPredictionsRefresh()
    }

    // The banner is hidden while a refresh runs. It shows once refreshing is false and newMatchIds
    // is not empty, and re-evaluates whenever either value changes.
    LaunchedEffect(state.isRefreshing, state.newMatchIds) {
        showNewMatchesBanner = !state.isRefreshing && state.newMatchIds.isNotEmpty()
    }

    LaunchedEffect(state.isPredictionsLoading, state.hasPredictions, state.predictionCount) {
        // Logs only when one of the three prediction values changes.
        Log.d("MatchesScreen", "predictions: loading=${state.isPredictionsLoading} loaded=${state.hasPredictions} count=${state.predictionCount}")
    }

    // Tutorial ViewModel
    val tutorialViewModel: TutorialViewModel = hiltViewModel()
    val tutorialManager = tutorialViewModel.tutorialManager
    val targetMatchId by tutorialManager.targetMatchId.collectAsState()

    // Opens the match the tutorial points at once it is in the list
    LaunchedEffect(targetMatchId, state.matches) {
        // indexOfFirst gives -1 when no loaded match has the target id, and then nothing happens.
        // Because the effect is also keyed on state.matches, a target set before the list loads is
        // opened as soon as a matching match arrives.
        val index = state.matches.indexOfFirst { it.id == targetMatchId }
        if (index >= 0) {
            onMatchSelected(state.matches[index], state.matches, index)
            // Clearing the target after opening keeps a later list update from opening the same
            // match again.
            tutorialManager.clearTargetMatch()
        }
    }

    // Every scroll-to-top request recomposes this subtree with the new counter value.
    CompositionLocalProvider(LocalScrollToTopTrigger provides scrollToTopTrigger) {
        // filteredMatches is the full loaded list reordered by currentSort on each recomposition,
        // and searchQuery is always empty here.
        MatchesScreen(
            viewModel = viewModel,
            state = state,
            onMatchSelected = onMatchSelected,
            searchQuery = "",
            sortState = currentSort,
            filteredMatches = state.matches.sortMatches(currentSort.sortOrder, currentSort.customConfig),
            jalveDorViewModel = jalveDorViewModel,
            onSortStateChanged = { sortState ->
                currentSort = sortState
            },
            namingViewModel = namingViewModel,
            onTopBarVisibilityChanged = { visible ->
                isToolbarVisible = visible
            }
        )
    }
}

/**
 * Maps a sort order to a comparator. DEFAULT, CUSTOM or SORT_OPPOSITE without a config, and every
 * unlisted order return this same list unchanged. All other cases return a new list from
 * sortedWith, which is stable, so matches that compare equal keep their incoming order.
 */
fun List<Match>.sortMatches(sort: SortOrder, customConfig: CustomSortConfig?): List<Match> {
    return when (sort) {
        SortOrder.DEFAULT -> this
        SortOrder.HIGH_ODD -> sortedWith(MatchComparator.HIGH_ODD)
        SortOrder.LOW_ODD -> sortedWith(MatchComparator.LOW_ODD)
        SortOrder.CHAOS_MATCHES -> sortedWith(MatchComparator.CHAOS_MATCHES)
        SortOrder.IMPORTANCE_ON -> sortedWith(MatchComparator.IMPORTANCE_ON)
        SortOrder.LATEST_FIRST -> sortedWith(MatchComparator.LATEST_FIRST)
        SortOrder.EARLIEST_FIRST -> sortedWith(MatchComparator.EARLIEST_FIRST)
        SortOrder.CUSTOM -> {
            // Custom sorting needs a config; "tip" configs sort by tip, others by odds
            if (customConfig != null) {
                // The prefix check is case-sensitive. A market type such as "tip_home" uses the
                // tip comparator, while anything else, such as "1X2", goes to OddsSortComparator
                // with kind 1, the one that SORT_OPPOSITE below swaps for kind 0.
                if (customConfig.marketType.startsWith("tip")) {
                    sortedWith(MatchComparator.TIP_ASCENDING)
                } else {
                    sortedWith(OddsSortComparator(customConfig, 1))
                }
            } else {
                // Without a config there is nothing to sort on, so the list stays in its current
                // order.
                this
            }
        }
        // This mirrors CUSTOM with the direction reversed. It uses the descending tip comparator
        // or the odds comparator in its descending kind (0).
        SortOrder.SORT_OPPOSITE -> {
            if (customConfig != null) {
                if (customConfig.marketType.startsWith("tip")) {
                    sortedWith(MatchComparator.TIP_DESCENDING)
                } else {
                    sortedWith(OddsSortComparator(customConfig, 0))
                }
            } else {
                this
            }
        }

        // Team type sorting
        SortOrder.TEAM_TYPE_HOME -> sortedWith(MatchComparator.TEAM_TYPE_HOME)
        SortOrder.TEAM_TYPE_AWAY -> sortedWith(MatchComparator.TEAM_TYPE_AWAY)
        SortOrder.TEAM_TYPE_NEUTRAL -> sortedWith(MatchComparator.TEAM_TYPE_NEUTRAL)

        // Volatility sorting
        SortOrder.VOLATILITY_HIGH -> sortedWith(MatchComparator.VOLATILITY_HIGH)
        SortOrder.VOLATILITY_MEDIUM -> sortedWith(MatchComparator.VOLATILITY_MEDIUM)
        SortOrder.VOLATILITY_LOW -> sortedWith(MatchComparator.VOLATILITY_LOW)

        // Value bets sorting
        SortOrder.VALUE_BETS -> sortedWith(MatchComparator.VALUE_BETS)

        SortOrder.TIER_FREE -> sortedWith(MatchComparator.TIER_FREE)
        SortOrder.TIER_PREMIUM -> sortedWith(MatchComparator.TIER_PREMIUM)
        SortOrder.ODDS_CHAOS_ASC -> sortedWith(MatchComparator.ODDS_CHAOS_ASC)
        SortOrder.ODDS_CHAOS_DESC -> sortedWith(MatchComparator.ODDS_CHAOS_DESC)
        // The other orders (the drawer's and the archive's) are not offered here; the list keeps its order.
        else -> this
    }
}

/** The loaded matches: the state holds them as its items. */
internal val MatchesUiState.matches: List<Match>
    get() = items

/** The text the error state shows: the message each error kind carries. */
private fun app.util.compat.AppUtilsKt.displayMessage(): String = when (this) {
    is ui.flows.AuthError -> message
    is ui.flows.NetworkError -> message
    is ui.flows.ServerError -> message
    is ui.flows.UnknownError -> message
    is ui.flows.ValidationError -> message
    is ui.flows.ErrorMessage -> message
    else -> "Something went wrong"
}
