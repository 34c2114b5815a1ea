/*
 * Shows a list of football matches in Jetpack Compose, with a side drawer, search, sort and filter
 * controls, dialogs and full-screen loading overlays. AllEventsScreen reads state from several
 * Hilt view models and runs side effects that load, sync and refresh the data: after a payment,
 * after an auth event, when the login changes and when the date changes. It builds the shown list
 * in steps: the collection source, then the country, league and kickoff filters, then the sort,
 * then the text search. It passes that list to AllEventsContent, which shows a spinner, an error,
 * an empty message or the list. The helpers below match kickoff hours to time ranges, build the
 * hour slots, choose a sort comparator, and give the matches state and managers the names the
 * screen uses.
 */
package com.misavo.tips.ui.screens

import android.content.Context
import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Sort
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDrawerState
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.misavo.tips.R
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.common.CollectionMismatchViewModel
import com.misavo.tips.presentation.leaderboard.LeaderboardViewModel
import com.misavo.tips.presentation.matches.AllEventsViewModel
import com.misavo.tips.presentation.matches.MatchesViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import com.misavo.tips.presentation.tutorial.TutorialViewModel
import com.misavo.tips.ui.components.LeaderboardSheet
import com.misavo.tips.ui.components.LocalScrollToTopTrigger
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import com.misavo.tips.ui.screens.screenBackground
import app.match.sync.LoadState as PostPaymentRefreshState
import app.match.sync.FailedState
import app.match.sync.PostPaymentRefreshManager
import app.match.sync.TutorialManager
import app.util.compat.AppUtilsKt
import com.google.firebase.auth.FirebaseAuth
import com.misavo.tips.domain.model.FilterCriteria
import kotlinx.coroutines.flow.StateFlow
import matches.state.ShowSortDialog
import app.match.sync.RunningState
import com.misavo.tips.presentation.matches.MatchesEffect
import com.misavo.tips.ui.components.SortOption
import errors.NoError
import theme.Accent
import theme.CardBackground
import theme.Primary
import theme.ProgressTrack
import theme.TextSecondary
import matches.state.MatchesUiState
import matches.state.copy
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.unit.sp
import com.misavo.tips.ui.components.FilterDrawerSheet
import style.DrawerStyle

/**
 * The screen state is split into two kinds: remembered local values (filters, search, dialog
 * flags, selection) and view-model flows that are collected into State. Every derived list further
 * down is keyed on these values, so a change to any of them recomputes only the steps that depend
 * on it.
 */
@Composable
fun AllEventsScreen(
    onMatchSelected: (Match, List<Match>, Int) -> Unit,
    initialFilter: InitialFilter? = null,
    showTimelines: Boolean = false,
    jalveDorViewModel: JalveDorViewModel,
    namingViewModel: NamingViewModel = hiltViewModel(),
    onLaunchTutorial: () -> Unit,
    navController: NavController,
) {
    val allEventsViewModel: AllEventsViewModel = hiltViewModel()
    val matchesViewModel: MatchesViewModel = hiltViewModel()
    val authViewModel: AuthViewModel = hiltViewModel()
    val tutorialViewModel: TutorialViewModel = hiltViewModel()
    val collectionMismatchViewModel: CollectionMismatchViewModel = hiltViewModel()

    val allEventsState by allEventsViewModel.uiState.collectAsState()
    val matchesState by matchesViewModel.state.collectAsState()
    val authState by authViewModel.authState.collectAsState()
    val currentUser = authViewModel.currentUser.collectAsState()
    val needsRefresh = allEventsViewModel.needsRefresh.collectAsState()
    val refreshStatusText = allEventsViewModel.refreshStatusText.collectAsState()
    val lastSynced = allEventsViewModel.lastSynced.collectAsState()
    allEventsViewModel.isSyncing.collectAsState()
    val isLoggedIn = authViewModel.isLoggedIn.collectAsState()
    allEventsViewModel.errorMessage.collectAsState()
    val isInitialLoadComplete = allEventsViewModel.isInitialLoadComplete.collectAsState()
    val premiumRefreshRequested = allEventsViewModel.premiumRefreshRequested.collectAsState()
    val isResolvingMismatch by collectionMismatchViewModel.collectionDate.collectAsState()

    // The country, league, time range, sort and order all live in one value, and every change
    // replaces it with a copy. Any step keyed on filters therefore reruns on every change,
    // including the sort step when only the country changed.
    var filters by remember { mutableStateOf(FilterState()) }
    var showSearch by remember { mutableStateOf(false) }
    var searchQuery by remember { mutableStateOf("") }
    val isHeaderVisible by remember { mutableStateOf(true) }
    var showRefreshDialog by remember { mutableStateOf(false) }
    var showCollectionDialog by remember { mutableStateOf(false) }
    var showFilterSheet by remember { mutableStateOf(false) }
    var showLeaderboard by remember { mutableStateOf(false) }
    var showSortMenu by remember { mutableStateOf(false) }
    var selectedMatch by remember { mutableStateOf<Match?>(null) }
    // A counter that the scroll-to-top events increase. Its value is passed down through
    // LocalScrollToTopTrigger, so readers see a new number for each event.
    var scrollToTopTrigger by remember { mutableStateOf(0) }

    val coroutineScope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val tutorialManager = tutorialViewModel.tutorialManager
    val tutorialStep by tutorialManager.currentStep.collectAsState()

    val leaderboardViewModel: LeaderboardViewModel = hiltViewModel()
    val leaderboardState by leaderboardViewModel.uiState.collectAsState()

    LaunchedEffect(initialFilter) {
        initialFilter?.let { filters = it.toFilterState() }
    }
    LaunchedEffect(showTimelines) {
        matchesViewModel.setShowTimelines(showTimelines)
    }

    val context = LocalContext.current
    // The preferences file holds the pending post-payment flag. The screen clears that flag when
    // it reads it, when a refresh finishes and when a failure is handled.
    val sharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    // The flag is consumed once so the refresh only runs on the first composition after payment.
    val shouldRefreshAfterPayment = remember {
        val pending = sharedPreferences.getBoolean("post_payment_premium_refresh", false)
        if (pending) {
            sharedPreferences.edit().putBoolean("post_payment_premium_refresh", false).apply()
        }
        pending
    }
    // Starts true when a pending flag was found, so the overlay shows from the first frame.
    // postPaymentRefreshStarted makes sure each episode calls refresh only once.
    var isPostPaymentRefreshing by remember { mutableStateOf(shouldRefreshAfterPayment) }
    var postPaymentRefreshStarted by remember { mutableStateOf(false) }

    // The view model can also ask for the post-payment refresh. This only raises the flag, and the
    // effect keyed on isPostPaymentRefreshing starts the refresh.
    LaunchedEffect(premiumRefreshRequested.value) {
        if (premiumRefreshRequested.value) {
            isPostPaymentRefreshing = true
        }
    }

    // The second overlay, for session refreshes. It is raised by auth events and lowered only when
    // data is actually present.
    var showSyncOverlay by remember { mutableStateOf(false) }
    // Each session refresh (the auth event) starts one refresh. The overlay then waits for data
    // rather than for the event.
    LaunchedEffect(Unit) {
        authViewModel.authEvent.collect {
            showSyncOverlay = true
            allEventsViewModel.refresh()
        }
    }
    // The overlay is lowered only when all three conditions hold. For example, if the initial load
    // is complete but the list is still empty, the overlay stays up until matches arrive.
    LaunchedEffect(isInitialLoadComplete.value, allEventsState.matches, showSyncOverlay) {
        if (showSyncOverlay && isInitialLoadComplete.value && allEventsState.matches.isNotEmpty()) {
            showSyncOverlay = false
        }
    }
    LaunchedEffect(showSyncOverlay) {
        Log.d("AllEventsScreen", "Sync overlay visible: $showSyncOverlay")
    }

    // The entry point is looked up once per composition lifetime. If the lookup throws, the error
    // is logged and null is kept, and the post-payment state below then uses its Idle and 0
    // fallbacks.
    val entryPoint = remember {
        try {
            EntryPointAccessors.fromApplication(
                context.applicationContext,
                PostPaymentEntryPoint::class.java,
            )
        } catch (e: Exception) {
            Log.e("AllEventsScreen", "Failed to access PostPaymentRefreshManager: " + e.message, e)
            null
        }
    }
    // When the manager is missing, a remembered Idle state stands in for it. The code after this
    // point can then read refreshState.value without null checks.
    val refreshState = entryPoint?.getPostPaymentRefreshManager()?.state
        ?.collectAsState(initial = PostPaymentRefreshState.Idle)
        ?: remember { mutableStateOf<PostPaymentRefreshState>(PostPaymentRefreshState.Idle) }
    val refreshProgressState = entryPoint?.getPostPaymentRefreshManager()?.progress
        ?.collectAsState(initial = 0)
        ?: remember { mutableStateOf(0) }
    // While the manager is running, the phase text comes from the manager. In every other state,
    // including Failed, the fixed loading text is used.
    val refreshMessage = (refreshState.value as? RunningState)?.phase
        ?: "Loading your data..."
    val refreshProgress = refreshProgressState.value

    // Both checks are needed. Without postPaymentRefreshStarted, a second true from the premium
    // request would not rerun this effect anyway, but the guard also covers recompositions where
    // the key returns to true before the episode has ended.
    LaunchedEffect(isPostPaymentRefreshing) {
        if (isPostPaymentRefreshing && !postPaymentRefreshStarted) {
            postPaymentRefreshStarted = true
            allEventsViewModel.refresh()
        }
    }
    // An episode ends only when four things hold: the flag is up, a refresh was started, the
    // manager is back at Idle and the list has matches. The effect then clears the stored flag and
    // both booleans, so a later request can start a new episode.
    LaunchedEffect(refreshState.value, allEventsState.matches) {
        if (isPostPaymentRefreshing && postPaymentRefreshStarted &&
            refreshState.value == PostPaymentRefreshState.Idle && allEventsState.matches.isNotEmpty()
        ) {
            sharedPreferences.edit().putBoolean("post_payment_premium_refresh", false).apply()
            isPostPaymentRefreshing = false
            postPaymentRefreshStarted = false
        }
    }
    // When the flag is down and the manager reports a failure, the stored flag is cleared and the
    // started marker is reset, so a failed episode is not picked up again from preferences.
    LaunchedEffect(isPostPaymentRefreshing) {
        if (!isPostPaymentRefreshing && refreshState.value is FailedState) {
            sharedPreferences.edit().putBoolean("post_payment_premium_refresh", false).apply()
            postPaymentRefreshStarted = false
        }
    }

    // The first run of the effect only records the initial login value. For example, if the user
    // is signed in at launch, nothing happens; signing out later triggers one refresh, and signing
    // back in triggers another.
    var isFirstLoginCheck by remember { mutableStateOf(true) }
    LaunchedEffect(isLoggedIn.value) {
        if (isFirstLoginCheck) {
            isFirstLoginCheck = false
        } else {
            allEventsViewModel.refresh()
        }
    }
    LaunchedEffect(Unit) {
        // Each event increases the counter by one, so two quick events give two distinct values
        // and neither change is merged away.
        matchesViewModel.scrollToTopEvents.collect { scrollToTopTrigger++ }
    }
    LaunchedEffect(Unit) {
        matchesViewModel.loadMatches()
    }
    // The dialog opens each time a refresh brings a new match collection, even after the user
    // dismissed it.
    LaunchedEffect(Unit) {
        matchesViewModel.sharedEvents.collect { effect ->
            if (effect == MatchesEffect.COLLECTION_CHANGED) showRefreshDialog = true
        }
    }
    LaunchedEffect(Unit) {
        allEventsViewModel.loadEvents()
    }
    // The key includes the current date returned by the matches view model, so a change of day
    // reruns the check. The sync itself runs only while needsRefresh is true, and it receives the
    // current matches and the last sync time.
    LaunchedEffect(needsRefresh.value, allEventsState.matches, matchesViewModel.currentDate()) {
        if (needsRefresh.value) {
            allEventsViewModel.syncMatches(allEventsState.matches, lastSynced.value)
        }
    }
    // A null premium status counts as not premium, because it is compared with true.
    LaunchedEffect(authState.premiumStatus) {
        allEventsViewModel.onPremiumStatusChanged(authState.premiumStatus == true, isLoggedIn.value)
    }
    // When the tutorial reaches a match step and the list has at least one match, the first
    // visible match is opened at index 0 with the whole visible list. This check reruns whenever
    // the step or the list changes.
    LaunchedEffect(tutorialStep, matchesState.visibleMatches) {
        val firstMatch = matchesState.visibleMatches.firstOrNull()
        if (firstMatch != null && tutorialManager.isMatchStep(tutorialStep)) {
            onMatchSelected(firstMatch, matchesState.visibleMatches, 0)
        }
    }
    // Logs both list sizes whenever either state's items, date or league changes. The log has no
    // other effect.
    LaunchedEffect(
        matchesState.items,
        allEventsState.items,
        allEventsState.selectedDate,
        allEventsState.selectedLeague,
    ) {
        Log.d(
            "AllEventsScreen",
            "Matches: ${matchesState.visibleMatches.size}, events: ${allEventsState.visibleMatches.size}",
        )
    }
    LaunchedEffect(Unit) {
        // Every route emitted by the matches view model is passed straight to the NavController.
        matchesViewModel.navigationEvents.collect { route -> navController.navigate(route) }
    }

    // Falls back to the matches screen list and, in collection mode, keeps only collected matches.
    val collectionMatches = remember(
        allEventsState.visibleMatches,
        matchesState.visibleMatches,
        matchesState.isCollectionMode,
        matchesState.collectionMatchIds,
    ) {
        // The all-events list is used when it has matches; otherwise the matches view model's list
        // is used. For example, an empty events list with 12 visible matches gives those 12,
        // before the collection filter is applied.
        val source = allEventsState.visibleMatches.ifEmpty { matchesState.visibleMatches }
        if (matchesState.isCollectionMode) {
            source.filter { match -> matchesState.collectionMatchIds.contains(match.id) }
        } else {
            source
        }
    }
    // A null filter field matches every match. With only country "Spain" set, a Spanish match of
    // any league and any kickoff time passes.
    val filteredMatches = remember(collectionMatches, filters) {
        collectionMatches.filter { match ->
            val countryMatches = filters.country == null || match.country == filters.country
            val competitionMatches = filters.competition == null || match.competition == filters.competition
            val timeMatches = filters.timeRange == null || isKickoffInRange(match.kickoffTime, filters.timeRange)
            countryMatches && competitionMatches && timeMatches
        }
    }
    // The sort is applied after filtering, so only the matches that remain are ordered.
    val sortedMatches = remember(filteredMatches, filters) {
        sortMatches(filteredMatches, filters.sortOption, filters.sortOrder)
    }
    // derivedStateOf is created inside remember, which is keyed on both inputs. The value read at
    // the call below is therefore recomputed when the list or the query changes. A blank query
    // returns the sorted list unchanged; otherwise "ars" matches any home or away team containing
    // it, ignoring case.
    val searchedMatches = remember(sortedMatches, searchQuery) {
        derivedStateOf {
            if (searchQuery.isBlank()) {
                sortedMatches
            } else {
                sortedMatches.filter { match ->
                    match.homeTeam.contains(searchQuery, ignoreCase = true) ||
                        match.awayTeam.contains(searchQuery, ignoreCase = true)
                }
            }
        }
    }
    // A chosen sort counts as an active filter, but the search query does not. This value tints
    // the filter icon and is passed to the content.
    val hasActiveFilters = filters.country != null || filters.competition != null ||
        filters.timeRange != null || filters.sortOption != SortOption.NONE

    // The drawer is closed first, inside the coroutine, and onLaunchTutorial runs only after
    // close() returns, so the tutorial starts with the drawer shut.
    val launchTutorial: () -> Unit = {
        coroutineScope.launch {
            drawerState.close()
            onLaunchTutorial()
        }
    }

    // The sheet and the screen inside it share the screen's leaderboard view model, and either
    // one's back or dismiss action hides the sheet.
    if (showLeaderboard) {
        LeaderboardSheet(onDismiss = { showLeaderboard = false }) {
            LeaderboardScreen(onBack = { showLeaderboard = false }, viewModel = leaderboardViewModel)
        }
    }

    // Raised by COLLECTION_CHANGED events. Its only button closes it, and the next such event
    // raises it again.
    if (showRefreshDialog) {
        AlertDialog(
            onDismissRequest = { showRefreshDialog = false },
            confirmButton = {
                TextButton(onClick = { showRefreshDialog = false }) { Text("OK") }
            },
            title = { Text("Matches updated") },
            text = { Text("New matches are available.") },
            shape = RoundedCornerShape(16.dp),
            containerColor = CardBackground,
        )
    }

    // Confirming runs two steps in order: the favourites-only view is left first, then the back
    // stack is popped. Cancel only closes the dialog.
    if (showCollectionDialog) {
        AlertDialog(
            onDismissRequest = { showCollectionDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    showCollectionDialog = false
                    matchesViewModel.clearCollection()
                    navController.popBackStack()
                }) { Text("OK") }
            },
            dismissButton = {
                TextButton(onClick = { showCollectionDialog = false }) { Text("Cancel") }
            },
            title = { Text("Collection") },
            text = { Text("Leave the current collection?") },
            shape = RoundedCornerShape(16.dp),
            containerColor = CardBackground,
        )
    }

    // Everything inside this block reads the current scroll counter through
    // LocalScrollToTopTrigger.
    CompositionLocalProvider(LocalScrollToTopTrigger provides scrollToTopTrigger) {
        ModalNavigationDrawer(
            drawerState = drawerState,
            drawerContent = {
                ModalDrawerSheet {
                    // The drawer close is launched asynchronously, while the leaderboard flag is
                    // set at once, so the sheet starts opening as the drawer slides away.
                    NavigationDrawerItem(
                        label = { Text("Leaderboard") },
                        selected = false,
                        onClick = {
                            coroutineScope.launch { drawerState.close() }
                            showLeaderboard = true
                        },
                    )
                    NavigationDrawerItem(
                        label = { Text("Tutorial") },
                        selected = false,
                        onClick = launchTutorial,
                    )
                    DrawerFooterNote()
                }
            },
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                if (isHeaderVisible) {
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        IconButton(onClick = { coroutineScope.launch { drawerState.open() } }) {
                            Icon(Icons.Default.Menu, contentDescription = null)
                        }
                        // While the search field is shown it takes the spare width. Otherwise the
                        // spacer takes that width, which keeps the icons on the right.
                        if (showSearch) {
                            OutlinedTextField(
                                value = searchQuery,
                                onValueChange = { searchQuery = it },
                                modifier = Modifier.weight(1f),
                                singleLine = true,
                            )
                        } else {
                            Spacer(modifier = Modifier.weight(1f))
                        }
                        // Closing the search also empties the query, so the list returns to the
                        // unsearched result.
                        IconButton(onClick = {
                            showSearch = !showSearch
                            if (!showSearch) searchQuery = ""
                        }) {
                            Icon(Icons.Default.Search, contentDescription = null)
                        }
                        Box {
                            IconButton(onClick = { showSortMenu = true }) {
                                Icon(Icons.Default.Sort, contentDescription = null)
                            }
                            DropdownMenu(expanded = showSortMenu, onDismissRequest = { showSortMenu = false }) {
                                // Every sort option is listed. Picking a premium-only option while
                                // premium status is not true navigates to the subscription route
                                // and leaves the filters unchanged. Either way the menu closes.
                                SortOption.entries.forEach { option ->
                                    DropdownMenuItem(
                                        text = { Text(option.name) },
                                        onClick = {
                                            // Premium-only sorts send free users to the upgrade screen.
                                            if (option.isPremiumOnly && authState.premiumStatus != true) {
                                                navController.navigate("subscription")
                                            } else {
                                                filters = filters.copy(sortOption = option)
                                            }
                                            showSortMenu = false
                                        },
                                    )
                                }
                            }
                        }
                        // The filter icon is drawn in Primary whenever a country, league, time
                        // range or non-NONE sort is set.
                        IconButton(onClick = { showFilterSheet = true }) {
                            Icon(
                                Icons.Default.FilterList,
                                contentDescription = "Filters",
                                tint = if (hasActiveFilters) Primary else LocalContentColor.current,
                            )
                        }
                    }
                }
                NotesBanner()
                // The content receives the searched list. The selection callback toggles: passing
                // the already selected match clears it, and passing any other match selects that
                // one. The info callback ignores its match and opens the leave-collection dialog.
                AllEventsContent(
                    allEventsViewModel,
                    matchesViewModel,
                    allEventsState,
                    onMatchSelected,
                    searchQuery,
                    filters,
                    searchedMatches.value,
                    jalveDorViewModel,
                    { match -> selectedMatch = if (selectedMatch == match) null else match },
                    namingViewModel,
                    hasActiveFilters,
                    { showCollectionDialog = true },
                )
            }
        }
        if (showFilterSheet) {
            // The sheet changes the filters as each choice is made, so Done only closes the sheet.
            // Clear filters resets the whole FilterState, including the sort, before closing.
            AlertDialog(
                onDismissRequest = { showFilterSheet = false },
                confirmButton = {
                    TextButton(onClick = { showFilterSheet = false }) { Text("Done") }
                },
                dismissButton = {
                    TextButton(onClick = {
                        filters = FilterState()
                        showFilterSheet = false
                    }) { Text("Clear filters") }
                },
                // The first commit's filter sheet: the day's countries, leagues and kickoff hours, and the sorts.
                text = {
                    var openSection by remember { mutableStateOf<FilterType?>(null) }
                    FilterDrawerSheet(
                        openSection, { openSection = it }, openSection == FilterType.SORT,
                        { openSection = if (openSection == FilterType.SORT) null else FilterType.SORT },
                        matchesState.availableCountries as List<String>, filters.country ?: "", { filters = filters.copy(country = it) },
                        matchesState.availableCompetitions as List<String>, filters.competition ?: "", { filters = filters.copy(competition = it) },
                        kickoffSlots(collectionMatches), filters.timeRange ?: "", { filters = filters.copy(timeRange = it) },
                        filters.sortOption, { option ->
                            if (option.isPremiumOnly && authState.premiumStatus != true) navController.navigate("subscription")
                            else filters = filters.copy(sortOption = option)
                        },
                        filters.sortOrder.name.endsWith("DESC"), mutableStateOf(searchQuery), { searchQuery = "" }, { filters = FilterState() },
                        mutableStateOf(listOfNotNull(filters.country, filters.competition, filters.timeRange).size), hasActiveFilters,
                        DrawerStyle(), rememberScrollState(), coroutineScope, drawerState,
                        16.dp, 8.dp, 8.dp, 8.dp, 16.dp, 24.dp, 20.sp,
                    )
                },
            )
        }
    }

    // The full-screen overlay shows during a post-payment episode or while the mismatch flag from
    // the collection view model is true.
    val showRefreshOverlay = isPostPaymentRefreshing || isResolvingMismatch
    // The error form appears only inside a post-payment episode whose manager state is Failed. The
    // reason text comes from that Failed state and may be null.
    val showRefreshError = isPostPaymentRefreshing && refreshState.value is FailedState
    val refreshError = (refreshState.value as? FailedState)?.reason
    AnimatedVisibility(
        visible = showRefreshOverlay,
        enter = fadeIn(animationSpec = tween(300)),
        exit = fadeOut(animationSpec = tween(300)),
    ) {
        Box(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // If the failure has no reason, the fixed loading text is shown, because
                // refreshMessage falls back to it whenever the state is not Running.
                if (showRefreshError) {
                    Text(text = refreshError ?: refreshMessage, textAlign = TextAlign.Center)
                    // Retry restarts the manager's fetch and also refreshes the view model. The
                    // episode stays open until the manager returns to Idle with matches present.
                    Button(onClick = {
                        entryPoint?.getPostPaymentRefreshManager()?.retry()
                        allEventsViewModel.refresh()
                    }) { Text("Retry") }
                } else {
                    CircularProgressIndicator(color = Primary)
                    Text(text = refreshMessage, textAlign = TextAlign.Center)
                    // A progress of 0 hides the percentage, so only the spinner and the phase text
                    // show until the manager reports a value.
                    if (refreshProgress > 0) {
                        Text(text = "$refreshProgress%")
                    }
                }
            }
        }
    }
    // The session overlay shows the view model's status text. It hides once the effect above sees
    // the initial load complete and matches present.
    AnimatedVisibility(
        visible = showSyncOverlay,
        enter = fadeIn(animationSpec = tween(300)),
        exit = fadeOut(animationSpec = tween(300)),
    ) {
        Box(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                CircularProgressIndicator(color = Primary)
                Text(text = refreshStatusText.value, textAlign = TextAlign.Center)
            }
        }
    }
}

/**
 * Chooses one of four bodies in a fixed order: loading, error, empty and list. A thin progress bar
 * sits above the chosen body while a refresh runs.
 */
@Composable
fun AllEventsContent(
    allEventsViewModel: AllEventsViewModel,
    matchesViewModel: MatchesViewModel,
    eventsState: MatchesUiState,
    onMatchSelected: (Match, List<Match>, Int) -> Unit,
    searchQuery: String,
    filters: FilterState,
    matches: List<Match>,
    jalveDorViewModel: JalveDorViewModel,
    onToggleSelection: (Match) -> Unit,
    namingViewModel: NamingViewModel,
    hasActiveFilters: Boolean,
    onMatchInfo: (Match) -> Unit,
) {
    // Reads premium status for the list. A null status is treated as free below.
    val authViewModel: AuthViewModel = hiltViewModel()
    val authState by authViewModel.authState.collectAsState()
    Box(modifier = Modifier.fillMaxSize().screenBackground()) {
        Column(modifier = Modifier.fillMaxSize().padding(horizontal = 4.dp)) {
            // The bar expands and fades in while isRefreshing is true, and it shrinks away when
            // the flag clears, without replacing the body below it.
            AnimatedVisibility(
                visible = eventsState.isRefreshing,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut(),
            ) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = Primary)
            }
            val status = eventsState.status
            // An empty list counts as loading only until the first load has finished.
            val initialLoadComplete by allEventsViewModel.isInitialLoadComplete.collectAsState()
            // Branch order matters. An error is shown whenever status is not NoError, even during
            // loading, because the loading branch also requires NoError. Example: no matches,
            // initial load not complete, NoError gives the spinner; after the load completes with
            // no matches, the empty branch is chosen.
            when {
                (eventsState.isLoading || (eventsState.matches.isEmpty() && !initialLoadComplete)) && status is NoError -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Box(
                            modifier = Modifier.size(72.dp).padding(8.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(64.dp),
                                color = Primary,
                                strokeWidth = 4.dp,
                                trackColor = ProgressTrack,
                            )
                        }
                    }
                }
                // Shows the error's message, and Retry asks the view model to retry.
                status !is NoError -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Column(
                            modifier = Modifier.padding(16.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(
                                text = status.message,
                                style = MaterialTheme.typography.bodyLarge.copy(color = TextSecondary),
                                textAlign = TextAlign.Center,
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            Button(
                                onClick = { allEventsViewModel.retry() },
                                colors = ButtonDefaults.buttonColors(containerColor = Primary),
                            ) {
                                Text("Retry")
                            }
                        }
                    }
                }
                // This tests the list passed in, which is already filtered and searched, so an
                // active search or filter can lead here while the state still holds matches.
                matches.isEmpty() -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The sort is not counted here, so a list that is only sorted still
                            // shows the plain no-matches text.
                            val noFiltersApplied =
                                filters.country == null && filters.competition == null && filters.timeRange == null
                            // A search takes priority. A query of "xyz" gives the search message
                            // even when filters are also set.
                            val message = if (searchQuery.isNotEmpty()) {
                                "No matches found for '$searchQuery'"
                            } else if (noFiltersApplied) {
                                stringResource(R.string.matches_no_matches)
                            } else {
                                "No matches found with current filters"
                            }
                            Text(
                                text = message,
                                style = MaterialTheme.typography.bodyLarge.copy(color = TextSecondary),
                                textAlign = TextAlign.Center,
                            )
                            // Refresh is offered only when neither a search nor a filter could
                            // explain the empty list.
                            if (searchQuery.isEmpty() && noFiltersApplied) {
                                Button(
                                    onClick = { allEventsViewModel.refresh() },
                                    colors = ButtonDefaults.buttonColors(containerColor = Accent),
                                ) {
                                    Text("Refresh")
                                }
                            }
                        }
                    }
                }
                else -> {
                    val isPremium = authState.premiumStatus == true
                    // The list gets a no-op sort callback and a no-op top-bar callback, so neither
                    // has an effect from this screen.
                    MatchList(
                        matches,
                        onMatchSelected,
                        filters,
                        // The sort is picked from the top bar's menu here, not from the list header.
                        {},
                        jalveDorViewModel,
                        isPremium,
                        namingViewModel,
                        onTopBarVisibilityChanged = {},
                    )
                }
            }
        }
    }
}

/**
 * Checks if a match's kickoff time is within the given timeline range.
 * Handles overnight ranges (e.g., "20:00 - 04:00"); only the hours of the range are used.
 */
fun isKickoffInRange(kickoff: String, range: String?): Boolean {
    // A null range lets every match through. Kickoff text without a colon, such as "TBD", returns
    // false at the next check.
    if (range == null) return true
    return try {
        val kickoffParts = kickoff.split(":")
        if (kickoffParts.size < 2) return false
        val kickoffHour = kickoffParts[0].toInt()
        val kickoffMin = kickoffParts[1].toInt()
        // The range must split into exactly two parts on " - ". Only the hour before each colon is
        // read, so "18:30 - 20:45" counts as 18 to 20.
        val rangeParts = range.split(" - ")
        if (rangeParts.size != 2) return false
        val rangeStartHour = rangeParts[0].split(":")[0].toInt()
        val rangeEndHour = rangeParts[1].split(":")[0].toInt()
        // For the range "18:00 - 20:00": "19:30" passes both tests; "20:00" passes, because it is
        // at the end hour with zero minutes; "20:15" fails beforeEnd.
        val afterStart = kickoffHour > rangeStartHour || (kickoffHour == rangeStartHour && kickoffMin >= 0)
        val beforeEnd = kickoffHour < rangeEndHour || (kickoffHour == rangeEndHour && kickoffMin == 0)
        // An end hour below the start hour means the range runs past midnight, so either side is
        // enough. With "22:00 - 02:00", "01:10" is inside and "12:00" is not. A slot such as
        // "23:00 - 00:00" from kickoffSlots also takes this path, so "23:30" is inside.
        if (rangeEndHour < rangeStartHour) {
            afterStart || beforeEnd
        } else {
            afterStart && beforeEnd
        }
    } catch (e: Exception) {
        // Any number that fails to parse, such as "19:xx", is treated as outside the range.
        false
    }
}

/** The kickoff hours of [matches] as the filter's time slots ("18:00 - 19:00"), in order. */
fun kickoffSlots(matches: List<Match>): List<String> =
    matches.mapNotNull { it.kickoffTime.split(":").firstOrNull()?.toIntOrNull() }.distinct().sorted()
        .map { hour -> "%02d:00 - %02d:00".format(hour, (hour + 1) % 24) }

/** The sorts that need premium; free users are sent to the upgrade screen instead. */
val SortOption.isPremiumOnly: Boolean
    get() = this == SortOption.POSITION || this == SortOption.POSITION_DIFFERENCE ||
        this == SortOption.FT_ODDS || this == SortOption.FT_ODDS_DIFFERENCE

/**
 * The all-events list in the order [option] names, through the match comparator's orderings;
 * NONE leaves the list to [order]. The sort is stable, so equal matches keep their order.
 */
fun sortMatches(matches: List<Match>, option: SortOption, order: SortOrder): List<Match> {
    // Each option maps to one comparator, except NONE, which returns early and leaves the ordering
    // to the list's sortMatches with the given order.
    val comparator = when (option) {
        SortOption.NONE -> return matches.sortMatches(order, null)
        SortOption.TIME_ASCENDING -> MatchComparator.EARLIEST_FIRST
        SortOption.TIME_DESCENDING -> MatchComparator.LATEST_FIRST
        SortOption.HOME_TEAM -> MatchComparator(10)
        SortOption.AWAY_TEAM -> MatchComparator(11)
        SortOption.COUNTRY -> MatchComparator(8)
        SortOption.LEAGUE -> MatchComparator(9)
        // Lowest full-time 1X2 odd first, and the widest spread between the 1X2 odds first.
        SortOption.FT_ODDS -> MatchComparator(13)
        SortOption.FT_ODDS_DIFFERENCE -> MatchComparator(19)
        // Best league position first, and the widest gap between the two positions first.
        SortOption.POSITION -> MatchComparator(3)
        SortOption.POSITION_DIFFERENCE -> MatchComparator(4)
    }
    // The comparator is cast to Comparator of Match before being passed to sortedWith, which
    // returns a new list and leaves the input as it was.
    @Suppress("UNCHECKED_CAST")
    return matches.sortedWith(comparator as Comparator<Match>)
}

// The screen reads the matches state and its neighbours under the names below.

/** The matches the list shows: the state's filtered items. */
internal val MatchesUiState.visibleMatches: List<Match>
    get() = filteredItems

/** The state's error; NoError when there is none. */
internal val MatchesUiState.status: AppUtilsKt
    get() = error

/** The date range the filter is set to, null for every date. */
internal val MatchesUiState.selectedDate: FilterCriteria.DateRange?
    get() = filter.dateRange

/** The competition the filter is set to, null for every league. */
internal val MatchesUiState.selectedLeague: String?
    get() = filter.competition

/** The favourites-only view: the list is cut down to the user's starred matches. */
internal val MatchesUiState.isCollectionMode: Boolean
    get() = showingFavoritesOnly

/** The starred match ids that the favourites-only view keeps. */
internal val MatchesUiState.collectionMatchIds: Set<String>
    get() = favoriteMatchIds

/** Leaves the favourites-only view; the view model's favourites toggle switches it off. */
internal fun MatchesViewModel.clearCollection() {
    // The action is sent only while the favourites-only view is on, so calling this when it is
    // already off does not turn it on.
    if (state.value.showingFavoritesOnly) handleMatchAction(ShowSortDialog.INSTANCE)
}

/** The tour's current step, one-based. */
internal val TutorialManager.currentStep: StateFlow<Any?>
    /**
     * The step flow is exposed as a StateFlow of Any? so the screen can collect it and compare
     * steps without knowing their type.
     */
    @Suppress("UNCHECKED_CAST")
    get() = stepFlow as StateFlow<Any?>

/**
 * Whether the running tour is at a step shown on a match's details, so the list opens a match
 * for it; the tour's section is then the match details.
 */
internal fun TutorialManager.isMatchStep(step: Any?): Boolean =
    step != null && tutorialActiveFlow.value == true && categoryFlow.value == "Match Details"

/** Clears a failed post-payment refresh and starts it again for the signed-in user. */
internal fun PostPaymentRefreshManager.retry() {
    // The error is cleared first so the manager leaves its failed state before a new fetch starts.
    clearErrorState()
    // With no signed-in user, no fetch is started, although the error has already been cleared.
    FirebaseAuth.getInstance().currentUser?.uid?.let { startFetch(it) }
}
