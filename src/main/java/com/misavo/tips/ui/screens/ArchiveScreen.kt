/*
 * Shows the archive of past matches as a searchable, filterable list with a side drawer, a top bar
 * and overlay dialogs. ArchiveScreen collects the archive view model's state and turns each
 * ArchiveMatch into a Match with toMatch. It keeps the matches whose country, competition and
 * kickoff pass one SortState, sorts them, narrows them by team name and hands the result to
 * ArchiveContent. ArchiveContent picks a loading, empty, error or list view, and MatchList draws
 * the cards, reports forward scrolls for paging and overlays a progress bar. The SortState lives
 * in ArchiveScreen and is replaced only through FilterDrawerContent's callbacks.
 */
package com.misavo.tips.ui.screens

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.TextButton
import com.misavo.tips.domain.model.Market
import com.misavo.tips.domain.model.MarketType
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.archive.ArchiveViewModel
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.leaderboard.LeaderboardViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import com.misavo.tips.ui.components.LeaderboardSheet
import com.misavo.tips.ui.components.MatchCard
import com.misavo.tips.ui.components.ScrollProgressBar
import adaptive.rememberScreenSize
import app.archive.ArchiveMatch
import app.archive.ArchiveState as ArchiveUiState
import kotlinx.coroutines.launch
import theme.Accent
import theme.ErrorRed
import theme.TextSecondary
import sizing.ScreenSize
import theme.screenBackground

/**
 * Owns all the screen state and derives the visible list in stages: uiState.matches, then
 * filteredMatches, then sortedMatches, then searchResults. Each stage is remembered on its own
 * inputs. Typing in the search box reruns only the last stage, while a new SortState or a new
 * archive emission also reruns the filter and the sort. The view models default to Hilt-provided
 * instances and are passed down rather than obtained again by the children.
 */
@Composable
fun ArchiveScreen(
    archiveViewModel: ArchiveViewModel = hiltViewModel(),
    jalveDorViewModel: JalveDorViewModel = hiltViewModel(),
    namingViewModel: NamingViewModel = hiltViewModel()
) {
    // Each new archive state recomposes the screen. Because uiState.matches keys the filter stage,
    // a changed match list refilters and resorts everything.
    val uiState by archiveViewModel.state.collectAsState()
    // The drawer's onMessage sets the text and then the flag. The text stays after the dialog
    // closes and is overwritten only by the next message.
    var showDialog by remember { mutableStateOf(false) }
    var dialogMessage by remember { mutableStateOf("") }
    // Holds all filter and sort choices in one value. It is only ever replaced as a whole by the
    // drawer. The remember blocks keyed on it compare with equals, so a replacement equal to the
    // current value recomputes nothing.
    var sortState by remember { mutableStateOf(SortState()) }

    // Keyed on Unit, so this runs once each time the screen enters composition, not on
    // recomposition. Leaving the screen and returning starts the archive load again.
    LaunchedEffect(Unit) {
        archiveViewModel.loadArchive()
        ArchiveScreenLogger(archiveViewModel, null).invoke(this, null)
    }

    // Obtained here rather than inside the sheet, so its state is collected for the whole screen
    // and the sheet gets the same instance every time it opens.
    val leaderboardViewModel: LeaderboardViewModel = hiltViewModel()
    val leaderboardState by leaderboardViewModel.uiState.collectAsState()
    var showLeaderboard by remember { mutableStateOf(false) }

    val screenSize = rememberScreenSize()
    val configuration = LocalConfiguration.current
    val contentSpacing = when (screenSize) {
        ScreenSize.COMPACT -> 8.dp
        ScreenSize.MEDIUM -> 12.dp
        ScreenSize.EXPANDED -> 16.dp
    }
    // itemPadding and sectionSpacing size the top bar row. On a MEDIUM screen, for example, the
    // row gets 12.dp at the sides and 8.dp (16.dp / 2) above and below.
    val itemPadding = when (screenSize) {
        ScreenSize.COMPACT -> 8.dp
        ScreenSize.MEDIUM -> 12.dp
        ScreenSize.EXPANDED -> 16.dp
    }
    val sectionSpacing = when (screenSize) {
        ScreenSize.COMPACT -> 12.dp
        ScreenSize.MEDIUM -> 16.dp
        ScreenSize.EXPANDED -> 20.dp
    }
    // Text size of the search field. It rises one step per size class, from 13.sp on COMPACT to
    // 15.sp on EXPANDED.
    val textSize = when (screenSize) {
        ScreenSize.COMPACT -> 13.sp
        ScreenSize.MEDIUM -> 14.sp
        ScreenSize.EXPANDED -> 15.sp
    }

    // The search field's visibility and its text. Hiding the field also empties the query, so a
    // hidden search never narrows the list.
    var isSearchVisible by remember { mutableStateOf(false) }
    var searchQuery by remember { mutableStateOf("") }
    var showMatchDetails by remember { mutableStateOf(false) }
    var selectedMatch by remember { mutableStateOf<Match?>(null) }
    // Requests that snackbarMessage be shown. The effect keyed on this flag shows it and then
    // resets the flag.
    var showSnackbar by remember { mutableStateOf(false) }
    var snackbarMessage by remember { mutableStateOf("") }
    // Expanded flag per match id. Each update builds a new map with the pair added, so a second
    // report for the same id replaces the first and Compose sees the change.
    var expandedMatchIds by remember { mutableStateOf(emptyMap<String, Boolean>()) }
    // Driven by list scrolling through onLoadMore in the ArchiveContent call below.
    var isTopBarVisible by remember { mutableStateOf(true) }

    // Opening and closing the drawer are suspend calls, so click handlers launch them in this
    // composition-bound scope.
    val scope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // Remembered so the same host, and any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }

    // Real-time filtering by country, competition and kickoff time range
    val filteredMatches = remember(uiState.matches, sortState) {
        // Each element is converted to Match here, and the kept ones are converted again in the
        // sort stage. A null country, competition or timeRange places no limit on that field. A
        // match stays only when all three checks pass.
        uiState.matches.filter { archiveMatch ->
            val match = toMatch(archiveMatch)
            val countryMatches = sortState.country == null || match.country == sortState.country
            val competitionMatches = sortState.competition == null || match.competition == sortState.competition
            val timeRange = sortState.timeRange
            // Kickoff is compared against whole hours taken from the range's bounds. Without a
            // wrap, a match qualifies when its hour is at least the start hour and is either below
            // the end hour or equal to it at minute 00. For "06:00 - 12:00", 06:00, 09:45 and
            // 12:00 pass, while 05:59 and 12:30 fail. For "18:00 - 24:00", every hour from 18 to
            // 23 passes.
            val timeMatches = if (timeRange != null) {
                try {
                    // "19:45" gives hour 19 and minute 45, and any further part such as seconds is
                    // ignored. A kickoff without a colon drops the match.
                    val timeParts = match.kickoffTime.split(":")
                    if (timeParts.size >= 2) {
                        val hour = timeParts[0].toInt()
                        val minute = timeParts[1].toInt()
                        // Only the hour of each bound is read, so "06:30 - 12:00" behaves as 06 to
                        // 12. The range must split on " - " into exactly two parts, or the match
                        // is dropped.
                        val rangeParts = timeRange.split(" - ")
                        if (rangeParts.size == 2) {
                            val startHour = rangeParts[0].split(":")[0].toInt()
                            val endHour = rangeParts[1].split(":")[0].toInt()
                            // When the end hour is below the start hour, either condition
                            // suffices. For "22:00 - 02:00", 23:15, 01:40 and 02:00 pass, and
                            // 02:10 and 14:00 fail.
                            if (endHour < startHour) {
                                // Range wraps past midnight
                                hour > startHour || (hour == startHour && minute >= 0) ||
                                    hour < endHour || (hour == endHour && minute == 0)
                            } else {
                                (hour > startHour || (hour == startHour && minute >= 0)) &&
                                    (hour < endHour || (hour == endHour && minute == 0))
                            }
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    // Any part that is not a number, such as "ab:cd", makes toInt throw. That
                    // match is then dropped instead of the whole list failing.
                    false
                }
            } else {
                // With no time range chosen, kickoff never excludes a match.
                true
            }
            countryMatches && competitionMatches && timeMatches
        }
    }

    // Orders the kept entries with the current sort and the custom sort configuration. The stage
    // is keyed on sortState as well as on the filtered list.
    val sortedMatches = remember(filteredMatches, sortState) {
        filteredMatches.map { toMatch(it) }.sortMatches(sortState.currentSort, sortState.customSortConfig)
    }

    // Rebuilt whenever the sorted list or the query changes. A blank query, including one of
    // spaces only, returns the sorted list unchanged. Otherwise a match stays if either team name
    // contains the query, ignoring case, so "uni" keeps a match with United at home or away. The
    // order from the sort stage is preserved.
    val searchResults = remember(sortedMatches, searchQuery) {
        derivedStateOf {
            if (searchQuery.isBlank()) {
                sortedMatches
            } else {
                sortedMatches.filter {
                    it.homeTeam.contains(searchQuery, ignoreCase = true) ||
                        it.awayTeam.contains(searchQuery, ignoreCase = true)
                }
            }
        }
    }

    // A non-null country, competition or time range, or a sort order other than NONE, puts a dot
    // badge on the drawer button.
    val hasActiveFilters = sortState.country != null || sortState.competition != null ||
        sortState.timeRange != null || sortState.sortOrder != SortOrder.NONE

    // showSnackbar suspends until the snackbar leaves, and then the flag is reset so the next
    // request changes the key and relaunches this effect. A request made while the flag is still
    // true leaves the key unchanged and starts no second snackbar.
    LaunchedEffect(showSnackbar) {
        if (showSnackbar) {
            snackbarHostState.showSnackbar(snackbarMessage)
            showSnackbar = false
        }
    }

    val context = LocalContext.current
    // Keyed on whether the list is non-empty, not on its size. The toast therefore fires when
    // matches first appear, or on entry with matches already loaded, but not again as more pages
    // enlarge the list. With 40 matches loaded it reads "40 archived matches".
    LaunchedEffect(uiState.matches.isNotEmpty()) {
        if (uiState.matches.isNotEmpty()) {
            Toast.makeText(context, "${uiState.matches.size} archived matches", Toast.LENGTH_SHORT).show()
        }
    }

    // The drawer is built from every archived match, not from the filtered or searched list, so
    // its countries and kickoff checks always see the whole archive.
    ModalNavigationDrawer(
        drawerContent = {
            ModalDrawerSheet {
                FilterDrawerContent(
                    uiState.matches.map { toMatch(it) },
                    sortState,
                    { newSortState ->
                        sortState = newSortState
                        // Every pick in the drawer closes it. Closing suspends while it animates,
                        // so it is launched in the scope.
                        scope.launch { drawerState.close() }
                    },
                    { match ->
                        selectedMatch = match
                        showMatchDetails = true
                    },
                    { message ->
                        dialogMessage = message
                        // Drawer messages go to the modal dialog, while market clicks on cards use
                        // the snackbar.
                        showDialog = true
                    }
                )
            }
        },
        drawerState = drawerState,
        gesturesEnabled = true,
        content = {
            Scaffold(
                topBar = {
                    AnimatedVisibility(visible = isTopBarVisible) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = itemPadding, vertical = sectionSpacing / 2),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Opening the drawer is a suspend animation, so it runs in the
                            // remembered scope. The badge on the menu icon signals active filters.
                            IconButton(onClick = { scope.launch { drawerState.open() } }) {
                                BadgedBox(badge = { if (hasActiveFilters) Badge() }) {
                                    Icon(Icons.Default.Menu, contentDescription = null)
                                }
                            }
                            // The field takes the free width between the icons. When it is hidden,
                            // a weighted spacer keeps the search and leaderboard icons at the
                            // right edge.
                            if (isSearchVisible) {
                                OutlinedTextField(
                                    value = searchQuery,
                                    onValueChange = { searchQuery = it },
                                    modifier = Modifier.weight(1f),
                                    textStyle = TextStyle(fontSize = textSize),
                                    singleLine = true
                                )
                            } else {
                                Spacer(modifier = Modifier.weight(1f))
                            }
                            // Toggles the field and shows Close while it is open. Closing also
                            // clears the query, so the list returns to all sorted matches.
                            IconButton(onClick = {
                                isSearchVisible = !isSearchVisible
                                if (!isSearchVisible) searchQuery = ""
                            }) {
                                Icon(
                                    if (isSearchVisible) Icons.Default.Close else Icons.Default.Search,
                                    contentDescription = null
                                )
                            }
                            IconButton(onClick = { showLeaderboard = true }) {
                                Icon(Icons.Default.Star, contentDescription = null)
                            }
                        }
                    }
                },
                snackbarHost = { SnackbarHost(snackbarHostState) }
            ) { innerPadding ->
                Box(modifier = Modifier.padding(innerPadding)) {
                    // searchResults.value is read here so recomposition follows the derived list.
                    // Market clicks arrive as text and are queued for the snackbar. onLoadMore
                    // sets the top bar visible exactly when the reported index is 0, then asks the
                    // view model to load more for that index.
                    ArchiveContent(
                        state = uiState,
                        matches = searchResults.value,
                        query = searchQuery,
                        filterState = sortState,
                        expandedMatchIds = expandedMatchIds,
                        onMatchClicked = { matchId, expanded ->
                            expandedMatchIds = expandedMatchIds + (matchId to expanded)
                        },
                        onExpandDetails = { match ->
                            selectedMatch = match
                            showMatchDetails = true
                        },
                        onSelectionChanged = { message ->
                            snackbarMessage = message
                            showSnackbar = true
                        },
                        jalveDorViewModel = jalveDorViewModel,
                        namingViewModel = namingViewModel,
                        onLoadMore = { index ->
                            isTopBarVisible = index == 0
                            archiveViewModel.loadMoreMatchesIfNeeded(index)
                        }
                    )
                }
            }
        }
    )

    // Both the sheet's dismissal and the screen's back action clear the same flag, which removes
    // the sheet from composition.
    if (showLeaderboard) {
        LeaderboardSheet(onDismiss = { showLeaderboard = false }) {
            LeaderboardScreen(onBack = { showLeaderboard = false }, viewModel = leaderboardViewModel)
        }
    }

    if (showDialog) {
        ArchiveMessage(dialogMessage) { showDialog = false }
    }
}

/**
 * Modal message card. The close button and a dismiss request from outside the card both call the
 * same onDismiss, so the caller decides whether the dialog stays composed.
 */
@Composable
fun ArchiveMessage(message: String, onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Card {
            Text(text = message, modifier = Modifier.padding(16.dp))
            IconButton(onClick = onDismiss) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    }
}

/**
 * Shows one view, chosen by the first true branch in order: loading with nothing loaded, an empty
 * archive, an error-free empty result, then the remaining empty and error views, and otherwise the
 * list. matches is the already filtered, sorted and searched list. state supplies loading,
 * emptiness and the error.
 */
@Composable
fun ArchiveContent(
    state: ArchiveUiState,
    matches: List<Match>,
    query: String,
    filterState: SortState,
    expandedMatchIds: Map<String, Boolean>,
    onMatchClicked: (String, Boolean) -> Unit,
    onExpandDetails: (Match) -> Unit,
    onSelectionChanged: (String) -> Unit,
    jalveDorViewModel: JalveDorViewModel,
    namingViewModel: NamingViewModel,
    onLoadMore: (Int) -> Unit
) {
    // Padding, emoji size and line spacing for the centred messages grow one step per size class.
    // On COMPACT, the empty-archive view uses 24.dp around it, a 56.sp emoji, 12.dp between the
    // first two lines and 6.dp between the next two.
    val screenSize = rememberScreenSize()
    val messagePadding = when (screenSize) {
        ScreenSize.COMPACT -> 24.dp
        ScreenSize.MEDIUM -> 32.dp
        ScreenSize.EXPANDED -> 40.dp
    }
    val emojiSize = when (screenSize) {
        ScreenSize.COMPACT -> 56.sp
        ScreenSize.MEDIUM -> 64.sp
        ScreenSize.EXPANDED -> 72.sp
    }
    val messageSpacing = when (screenSize) {
        ScreenSize.COMPACT -> 12.dp
        ScreenSize.MEDIUM -> 16.dp
        ScreenSize.EXPANDED -> 20.dp
    }
    val contentPadding = when (screenSize) {
        ScreenSize.COMPACT -> PaddingValues(horizontal = 8.dp, vertical = 8.dp)
        ScreenSize.MEDIUM -> PaddingValues(horizontal = 12.dp, vertical = 12.dp)
        ScreenSize.EXPANDED -> PaddingValues(horizontal = 16.dp, vertical = 16.dp)
    }
    val itemSpacing = when (screenSize) {
        ScreenSize.COMPACT -> 8.dp
        ScreenSize.MEDIUM -> 12.dp
        ScreenSize.EXPANDED -> 16.dp
    }

    Box(modifier = Modifier.fillMaxSize().screenBackground()) {
        when {
            // The spinner appears only while nothing has been loaded. Loading further pages with
            // matches on screen keeps the list in place.
            state.isLoading && state.matches.isEmpty() -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CircularProgressIndicator(modifier = Modifier.size(48.dp), color = Accent)
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = "Loading Archive...",
                            color = TextSecondary,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }
            }

            // Shown when the archive state itself reports empty and there is no error, before any
            // filter or search is considered.
            state.error == null && state.isEmpty -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Column(
                        modifier = Modifier.padding(messagePadding),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = "\ud83d\udce6",
                            fontSize = emojiSize,
                            style = MaterialTheme.typography.displayLarge
                        )
                        Spacer(modifier = Modifier.height(messageSpacing))
                        Text(
                            text = "No Archive Yet",
                            color = Accent,
                            style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold)
                        )
                        Spacer(modifier = Modifier.height(messageSpacing / 2))
                        Text(
                            text = "Please come back later",
                            color = TextSecondary,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }
            }

            // The archive has entries, but the filters or the search removed them all. With a
            // blank query the text shows "..." in quotes, which is the case where the SortState
            // filters alone emptied the list.
            state.error == null && matches.isEmpty() -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Column(
                        modifier = Modifier.padding(messagePadding),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = "\ud83d\udd0d",
                            fontSize = emojiSize,
                            style = MaterialTheme.typography.displayLarge
                        )
                        Spacer(modifier = Modifier.height(messageSpacing))
                        Text(
                            text = "No Matches Found",
                            color = Accent,
                            style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold)
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = "No matches available with search query: \"" +
                                (if (query.isBlank()) "..." else query) + "\"",
                            color = TextSecondary,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }
            }

            matches.isEmpty() && !state.isEmpty -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Column(
                        modifier = Modifier.padding(32.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = "\ud83d\udd0d",
                            fontSize = 64.sp,
                            style = MaterialTheme.typography.displayLarge
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = "No Match Available",
                            color = Accent,
                            style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold)
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = "No matches found with search query",
                            color = TextSecondary,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }
            }

            state.error != null -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Column(
                        modifier = Modifier.padding(32.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = "\u26a0\ufe0f",
                            fontSize = 64.sp,
                            style = MaterialTheme.typography.displayLarge
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = "Error Loading Archive",
                            color = ErrorRed,
                            style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold)
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = state.error,
                            color = TextSecondary,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }

            else -> MatchList(
                matches = matches,
                sortState = filterState,
                expandedMatchIds = expandedMatchIds,
                onMatchClicked = onMatchClicked,
                onExpandDetails = onExpandDetails,
                onSelectionChanged = onSelectionChanged,
                jalveDorViewModel = jalveDorViewModel,
                namingViewModel = namingViewModel,
                onLoadMore = onLoadMore
            )
        }
    }
}

/**
 * Renders the cards in a lazy column and reports forward scrolls through onLoadMore. For longer
 * lists it overlays a progress bar that can also scroll the list.
 */
@Composable
fun MatchList(
    matches: List<Match>,
    sortState: SortState,
    expandedMatchIds: Map<String, Boolean>,
    onMatchClicked: (String, Boolean) -> Unit,
    onExpandDetails: (Match) -> Unit,
    onSelectionChanged: (String) -> Unit,
    jalveDorViewModel: JalveDorViewModel,
    namingViewModel: NamingViewModel,
    onLoadMore: (Int) -> Unit
) {
    // Shared by the scroll effect, the progress derivation and the bar's scroll requests, so all
    // three see one scroll position.
    val lazyListState = rememberLazyListState()

    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    val density = LocalDensity.current

    val screenSize = rememberScreenSize()
    val contentPadding = when (screenSize) {
        ScreenSize.COMPACT -> PaddingValues(horizontal = 8.dp, vertical = 8.dp)
        ScreenSize.MEDIUM -> PaddingValues(horizontal = 12.dp, vertical = 12.dp)
        ScreenSize.EXPANDED -> PaddingValues(horizontal = 16.dp, vertical = 16.dp)
    }
    val itemSpacing = when (screenSize) {
        ScreenSize.COMPACT -> 8.dp
        ScreenSize.MEDIUM -> 12.dp
        ScreenSize.EXPANDED -> 16.dp
    }

    // Last position seen by the scroll effect. It is held in remembered state so it survives
    // recomposition, and it starts at the top, index 0 and offset 0.
    var previousIndex by remember { mutableStateOf(0) }
    var previousOffset by remember { mutableStateOf(0) }

    // Relaunches on every change of the first visible index or its pixel offset. Moving from item
    // 3 at offset 120 to item 3 at offset 200 reports index 3, and moving on to item 4 at offset 0
    // reports index 4. Moving back to item 2 reports nothing. The first launch at 0 and 0 equals
    // the starting position, so nothing is reported before the user scrolls.
    LaunchedEffect(lazyListState.firstVisibleItemIndex, lazyListState.firstVisibleItemScrollOffset) {
        val index = lazyListState.firstVisibleItemIndex
        val offset = lazyListState.firstVisibleItemScrollOffset
        // Scrolling towards the end of the list
        if (index > previousIndex || (index == previousIndex && offset > previousOffset)) {
            onLoadMore(index)
        }
        // Stored after the comparison, so each run compares against the previous run's position
        // rather than the start.
        previousIndex = index
        previousOffset = offset
    }

    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(itemSpacing)
        ) {
            // Items are keyed by position only. The head-to-head action opens match details
            // through onExpandDetails, and a market click passes its text straight to
            // onSelectionChanged.
            items(matches) { match ->
                MatchCard(
                    match = match,
                    sortState = sortState,
                    namingViewModel = namingViewModel,
                    jalveDorViewModel = jalveDorViewModel,
                    onMatchHeadToHead = { onExpandDetails(match) },
                    onMarketClick = onSelectionChanged
                )
            }
        }

        // The bar appears only with more than three matches, and its scope and derived progress
        // exist only while it does.
        if (matches.size > 3) {
            val scope = rememberCoroutineScope()
            // Fraction of the list reached, taken from the last visible item. With 20 matches and
            // item 4 last on screen it is 5 / 20 = 0.25, and reaching item 19 gives 1.0. With no
            // item laid out, it counts as item 0. It is remembered per list, so a new list
            // rebuilds the derivation with its own size.
            val scrollProgress = remember(matches) {
                derivedStateOf {
                    val lastVisible = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                    (lastVisible + 1).toFloat() / matches.size
                }
            }
            // A narrow strip over the list's right edge at full height, leaving 12.dp of bar
            // between two 4.dp paddings.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxHeight(1f)
                    .width(20.dp)
                    .padding(horizontal = 4.dp)
            ) {
                // A fraction from the bar maps onto item indices 0 to size - 1 and is truncated.
                // With 20 matches, 0.5 gives 9.5 and scrolls to item 9, and 1.0 gives item 19, the
                // last.
                ScrollProgressBar(scrollProgress.value) { fraction ->
                    scope.launch {
                        lazyListState.animateScrollToItem((fraction * (matches.size - 1)).toInt())
                    }
                }
            }
        }
    }
}

/**
 * Builds a Match with a single full-time 1X2 market under the key "fulltime1x2result". Missing or
 * non-numeric odds become 0.0, while non-numeric league positions and consistency scores become
 * null. The archive id fills both id and the match text.
 */
fun toMatch(archiveMatch: ArchiveMatch): Match {
    // Each odd is turned to text and then parsed, whatever type the stored value has. So 2.15 and
    // "2.15" both give 2.15, while a missing key or text such as "n/a" gives 0.0.
    val market = Market(
        MarketType.FULLTIME1X2RESULT,
        mapOf(
            "home" to (archiveMatch.fulltime1x2Result["home"]?.toString()?.toDoubleOrNull() ?: 0.0),
            "draw" to (archiveMatch.fulltime1x2Result["draw"]?.toString()?.toDoubleOrNull() ?: 0.0),
            "away" to (archiveMatch.fulltime1x2Result["away"]?.toString()?.toDoubleOrNull() ?: 0.0)
        )
    )
    // The cast checks at most that each form value is a List, not what its elements are. A
    // non-text element only fails later, where it is read as a String.
    @Suppress("UNCHECKED_CAST")
    return Match(
        id = archiveMatch.id,
        // An archive entry has no match text of its own; its id stands for it, as in the parser.
        match = archiveMatch.id,
        competition = archiveMatch.competition,
        country = archiveMatch.country,
        matchDate = archiveMatch.matchDate,
        // Archive documents carry HH:mm:ss; a match's kick-off reads HH:mm, as its sorts parse it.
        kickoffTime = archiveMatch.kickOffTime.take(5),
        markets = mapOf("fulltime1x2result" to market),
        hometeamleagueposition = archiveMatch.homeTeamLeaguePosition.toIntOrNull(),
        awayteamleagueposition = archiveMatch.awayTeamLeaguePosition.toIntOrNull(),
        homeoverallfulltimeform = archiveMatch.homeOverallFulltimeForm as List<String>,
        awayoverallfulltimeform = archiveMatch.awayOverallFulltimeForm as List<String>,
        finaltip = archiveMatch.finalTip,
        tipodd = archiveMatch.tipOdd,
        matchoverallconsistencyscore = archiveMatch.matchOverallConsistencyScore.toDoubleOrNull(),
        rst = archiveMatch.rst,
        statehdiff = archiveMatch.stateHDiff,
        stateddiff = archiveMatch.stateDDiff,
        stateadiff = archiveMatch.stateADiff,
        book = archiveMatch.book,
        fire = archiveMatch.fire
    )
}

// The kickoff slots the time filter offers, in the "HH:MM - HH:MM" form the archive list reads.
private val timeSlots = listOf("00:00 - 06:00", "06:00 - 12:00", "12:00 - 18:00", "18:00 - 24:00")

/**
 * The archive's filter drawer: the sort, and the countries, leagues and kickoff slots of [matches].
 * Picking the chosen item again clears it; each pick hands the new state to [onSortStateChanged].
 * A slot with no kickoff in it is reported through [onMessage] and leaves the filter as it was.
 * [onMatchSelected] is the caller's way to open a match; the drawer lists no matches of its own.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun FilterDrawerContent(
    matches: List<Match>,
    sortState: SortState,
    onSortStateChanged: (SortState) -> Unit,
    onMatchSelected: (Match) -> Unit,
    onMessage: (String) -> Unit,
) {
    // Every non-blank country in the given matches, listed once each in natural string order, so
    // upper-case names sort before lower-case ones.
    val countries = matches.map { it.country }.filter { it.isNotBlank() }.distinct().sorted()
    // Leagues follow the chosen country, so only leagues that can match are offered.
    val leagues = matches
        .filter { sortState.selectedCountry == null || it.country == sortState.selectedCountry }
        .map { it.competition }.filter { it.isNotBlank() }.distinct().sorted()
    // The whole column scrolls, so long country and league lists stay reachable inside the drawer
    // sheet.
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(12.dp)) {
        Text("Filters", style = MaterialTheme.typography.titleLarge)
        // Replaces every choice with those of a freshly constructed SortState. The caller's
        // handler then closes the drawer as for any other pick.
        TextButton(onClick = { onSortStateChanged(SortState()) }) { Text("Clear filters") }
        HorizontalDivider()
        Text("Sort", style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(top = 8.dp))
        // Two sort items, where tapping the chosen one sets NONE. isSortingActive is true exactly
        // when the order is not NONE. Tapping Latest first while Earliest first is chosen gives
        // LATEST_FIRST and true, and tapping Latest first again gives NONE and false.
        listOf(SortOrder.EARLIEST_FIRST to "Earliest first", SortOrder.LATEST_FIRST to "Latest first").forEach { (order, label) ->
            val chosen = sortState.currentSort == order
            NavigationDrawerItem(
                label = { Text(label) },
                selected = chosen,
                onClick = {
                    val next = if (chosen) SortOrder.NONE else order
                    onSortStateChanged(sortState.copy(currentSort = next, isSortingActive = next != SortOrder.NONE))
                },
            )
        }
        HorizontalDivider()
        Text("Country", style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(top = 8.dp))
        // Tapping the chosen country clears it, and tapping another selects it. Either way
        // selectedLeague becomes null, so picking Italy after a league was chosen leaves no league
        // selected.
        countries.forEach { country ->
            val chosen = sortState.selectedCountry == country
            NavigationDrawerItem(
                label = { Text(country) },
                selected = chosen,
                // A new country drops a league that belongs to another one.
                onClick = { onSortStateChanged(sortState.copy(selectedCountry = if (chosen) null else country, selectedLeague = null)) },
            )
        }
        HorizontalDivider()
        Text("League", style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(top = 8.dp))
        // Leagues toggle the same way and leave the chosen country untouched.
        leagues.forEach { league ->
            val chosen = sortState.selectedLeague == league
            NavigationDrawerItem(
                label = { Text(league) },
                selected = chosen,
                onClick = { onSortStateChanged(sortState.copy(selectedLeague = if (chosen) null else league)) },
            )
        }
        HorizontalDivider()
        Text("Kickoff", style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(top = 8.dp))
        // Every fixed slot is offered whether or not any match falls in it. Matches are checked
        // only when a slot is tapped.
        timeSlots.forEach { slot ->
            val chosen = sortState.selectedTimeSlot == slot
            NavigationDrawerItem(
                label = { Text(slot) },
                selected = chosen,
                onClick = {
                    if (chosen) {
                        onSortStateChanged(sortState.copy(selectedTimeSlot = null))
                    } else if (matches.none { isKickoffInRange(it.kickoffTime, slot) }) {
                        // Checks the whole list given to the drawer, regardless of the chosen
                        // country or league.
                        onMessage("No archived matches kick off between $slot")
                    } else {
                        onSortStateChanged(sortState.copy(selectedTimeSlot = slot))
                    }
                },
            )
        }
    }
}
