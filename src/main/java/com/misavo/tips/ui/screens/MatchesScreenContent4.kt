/*
 * Builds the matches screen by narrowing the view model's match list in four remembered stages:
 * favourites only, then country, league and kickoff time slot, then sorting, then a text search.
 * The final result is handed as a State to MatchesScreenBody, which sits inside a modal drawer
 * whose side panel is MatchesDrawerContent. The constructor supplies flags and view models owned
 * by the caller. The search query and registration states are created here and passed to both the
 * drawer and the body, so both work on the same values. Boolean flags such as showDetails,
 * showFilters, showLeaderboard and showJalveDor decide which dialogs are composed around the
 * drawer.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.match.sync.TutorialManager
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.leaderboard.LeaderboardViewModel
import com.misavo.tips.presentation.matches.MatchesViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import com.misavo.tips.ui.components.SilentHoursDialog
import kotlinx.coroutines.launch
import leaderboard.LeaderboardState
import matches.state.MatchesUiState
import theme.DialogBackground

/**
 * Every parameter is owned by the caller, so writes to the MutableState flags here are seen by
 * whoever else holds those states.
 */
class MatchesScreenContent4(
    private val showDetails: MutableState<Boolean>,
    private val detailState: State<LeaderboardState>,
    private val leaderboardViewModel: LeaderboardViewModel,
    private val matchesState: State<MatchesUiState>,
    private val filterState: MutableState<FilterState>,
    private val onAction: () -> Unit,
    private val showFilters: MutableState<Boolean>,
    private val sortState: State<FilterState>,
    private val showJalveDor: MutableState<Boolean>,
    private val showSearch: MutableState<Boolean>,
    private val matchesViewModel: MatchesViewModel,
    private val showLeaderboard: MutableState<Boolean>,
    private val onNavigateBack: (Any?, Any?, Any?) -> Unit,
    private val jalveDorViewModel: JalveDorViewModel,
    private val namingViewModel: NamingViewModel,
    private val userSession: TutorialManager,
    private val navController: NavController,
    private val userState: State<*>
) {
    /**
     * Runs as a composable, so the remember blocks below keep their values across recompositions
     * and start fresh when this call leaves composition.
     */
    @Composable
    operator fun invoke() {
        // These states live here and are passed on to the drawer and the body, so both read and
        // write the same registration error, progress flag and query; searchQuery also keys the
        // search stage below.
        val showRegisterPUDialog = remember { mutableStateOf(false) }
        val searchQuery = remember { mutableStateOf("") }
        val isRegistering = remember { mutableStateOf(false) }
        val registrationError = remember { mutableStateOf<String?>(null) }
        // Silent hours dialog
        if (showDetails.value) {
            // Each state.value read below subscribes this block to detailState, so the dialog
            // recomposes when leaderboard state changes; the two counts are the sizes of
            // followedUsers and users.
            val state = detailState
            SilentHoursDialog(
                silentHoursEnabled = state.value.silentHoursEnabled,
                silentHoursStart = state.value.silentHoursStart,
                silentHoursEnd = state.value.silentHoursEnd,
                isFollowingAll = state.value.isFollowingAll,
                followAllProgress = state.value.followAllProgress,
                followAllTotal = state.value.followAllTotal,
                currentFollowingUser = state.value.currentFollowingUser,
                followedCount = state.value.followedUsers.size,
                totalCount = state.value.users.size,
                onDismiss = { setFlagValue(state = showDetails, value = false) },
                onSilentHoursEnabledChanged = { leaderboardViewModel.setSilentHoursEnabled(it) },
                onSilentHoursStartChanged = { leaderboardViewModel.setSilentHoursStart(it) },
                onSilentHoursEndChanged = { leaderboardViewModel.setSilentHoursEnd(it) },
                onFollowAllConfirm = { leaderboardViewModel.followAllUsers() },
                onUnfollowAllConfirm = { leaderboardViewModel.unfollowAllUsers() },
            )
        }
        // Keyed on exactly the three fields it reads, so the list is rebuilt only when the items,
        // the favourites flag or the favourite ids change.
        val matches: List<Match> = remember(
            matchesState.value.items,
            matchesState.value.showingFavoritesOnly,
            matchesState.value.favoriteMatchIds,
        ) {
            if (matchesState.value.showingFavoritesOnly) {
                // With favourites on, a match stays only if its id is in favoriteMatchIds, so an
                // empty id set yields an empty list.
                matchesState.value.items.filter { it.id in matchesState.value.favoriteMatchIds }
            } else {
                matchesState.value.items
            }
        }
        // Apply filters
        val filteredMatches = remember(matches, filterState.value) {
            // Each selection that is set narrows the list in turn and a null selection skips its
            // stage, so with nothing selected the list passes through unchanged.
            var filtered = matches
            // Filter by country
            filterState.value.selectedCountry?.let { country ->
                filtered = filtered.filter { it.country == country }
            }
            // Filter by league
            filterState.value.selectedLeague?.let { league ->
                filtered = filtered.filter { it.competition == league }
            }
            // Filter by time slot
            filterState.value.selectedTimeSlot?.let { timeSlot ->
                filtered = filtered.filter { match ->
                    try {
                        // Kickoff is read as "HH:MM", so "19:30" gives hour 19 and minute 30; text
                        // without a colon is rejected below, and a non-numeric part throws and is
                        // rejected by the catch.
                        val time = match.kickoffTime
                        val parts = time.split(":")
                        if (parts.size >= 2) {
                            val hour = parts[0].toInt()
                            val minute = parts[1].toInt()
                            // The slot must split on " - " into two parts, and only the hour
                            // before each colon is used, so "18:00 - 21:00" gives startHour 18 and
                            // endHour 21.
                            val timeRange = timeSlot.split(" - ")
                            if (timeRange.size == 2) {
                                val startHour = timeRange[0].split(":")[0].toInt()
                                // For slot 18 to 21, "19:30" passes because 19 lies between,
                                // "21:00" passes through the minute-0 end case and "21:15" is
                                // dropped; for overnight "21:00 - 02:00", "23:10" and "01:30" pass
                                // while "02:30" and "15:00" are dropped.
                                val endHour = timeRange[1].split(":")[0].toInt()
                                // Handle overnight time slots (e.g., 21:00 - 02:00)
                                if (endHour < startHour) {
                                    // Overnight slot: starts in evening, ends in morning
                                    hour > startHour ||
                                            (hour == startHour && minute >= 0) ||
                                            hour < endHour ||
                                            (hour == endHour && minute == 0)
                                } else {
                                    // Regular slot: starts and ends on same day
                                    (hour > startHour || (hour == startHour && minute >= 0)) &&
                                            (hour < endHour || (hour == endHour && minute == 0))
                                }
                            } else {
                                // A slot that does not split into exactly two parts matches
                                // nothing, so every match is filtered out.
                                false
                            }
                        } else {
                            // Kickoff text with no colon, such as a bare word, rejects the match.
                            false
                        }
                    } catch (e: Exception) {
                        // A parse failure, such as toInt on a non-digit part, drops only that
                        // match rather than failing the whole filter.
                        false
                    }
                }
            }
            filtered
        }
        // Sorting is its own remembered stage, so a change to the search query alone reuses the
        // sorted list; it reruns when the filtered list or the filter state changes.
        val locallyFilteredMatches = remember(filteredMatches, filterState.value) {
            sortMatches(
                filteredMatches,
                filterState.value.selectedSort,
                filterState.value.customSortConfig,
            )
        }
        // Matches narrowed down by the search query
        val searchResults = remember(locallyFilteredMatches, searchQuery.value) {
            // derivedStateOf yields a State that MatchesScreenBody reads; because
            // searchQuery.value is also a remember key, a new State is created on every change to
            // the query.
            derivedStateOf {
                // A blank query, including one of only spaces, shows the whole sorted list.
                if (searchQuery.value.isBlank()) {
                    locallyFilteredMatches
                } else {
                    // Case-insensitive substring match on home team, away team or competition,
                    // keeping the sorted order; "ars" keeps a match whose homeTeam is "Arsenal".
                    locallyFilteredMatches.filter { match ->
                        match.homeTeam.contains(searchQuery.value, ignoreCase = true) ||
                                match.awayTeam.contains(searchQuery.value, ignoreCase = true) ||
                                match.competition.contains(searchQuery.value, ignoreCase = true)
                    }
                }
            }
        }
        // The scope is tied to this composition, so a drawer close launched from it is cancelled
        // if the screen leaves composition.
        val coroutineScope = rememberCoroutineScope()
        // Side drawer state
        val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
        // Check if any filters are active
        val hasActiveFilters = filterState.value.selectedCountry != null ||
                filterState.value.selectedLeague != null ||
                filterState.value.selectedTimeSlot != null ||
                filterState.value.selectedSort != SortOrder.NONE
        // launch returns at once, so onAction runs while the drawer is still closing rather than
        // after the close has finished.
        val onDrawerAction: () -> Unit = {
            coroutineScope.launch {
                // close() suspends until the drawer's closing animation ends or is interrupted.
                drawerState.close()
            }
            onAction()
        }
        // Filter Dialog
        if (showFilters.value) {
            // Informational only: dismissing and OK both just clear showFilters, and no filter
            // value changes here.
            AlertDialog(
                onDismissRequest = { showFilters.value = false },
                confirmButton = {
                    TextButton(onClick = { showFilters.value = false }) {
                        Text(text = "OK")
                    }
                },
                title = { Text(text = "Filters") },
                text = { Text(text = "Use the filters to narrow down the list of matches.") },
                shape = RoundedCornerShape(16.dp),
                containerColor = DialogBackground,
            )
        }
        // Swipe gestures can also open the drawer; each side is built by constructing its class
        // and invoking it at once, and hasActiveFilters is computed fresh on each recomposition
        // from the three selections and a sort other than NONE before it reaches the body.
        ModalNavigationDrawer(
            drawerContent = {
                MatchesDrawerContent(
                    drawerState,
                    onDrawerAction,
                    matchesState,
                    filterState,
                    coroutineScope,
                    registrationError,
                    isRegistering,
                    sortState,
                    showJalveDor,
                )()
            },
            drawerState = drawerState,
            gesturesEnabled = true,
            content = {
                MatchesScreenBody(
                    showDetails,
                    detailState,
                    leaderboardViewModel,
                    coroutineScope,
                    drawerState,
                    showSearch,
                    showRegisterPUDialog,
                    filterState,
                    registrationError,
                    isRegistering,
                    matchesViewModel,
                    matchesState,
                    showLeaderboard,
                    onNavigateBack,
                    jalveDorViewModel,
                    namingViewModel,
                    hasActiveFilters,
                    userSession,
                    searchQuery,
                    searchResults,
                )()
            },
        )
        if (showLeaderboard.value) {
            // Shown while showLeaderboard is true; only Confirm calls clearAllFilters on the view
            // model, while Cancel and an outside tap just hide the dialog.
            AlertDialog(
                onDismissRequest = { showLeaderboard.value = false },
                confirmButton = {
                    TextButton(
                        onClick = {
                            matchesViewModel.clearAllFilters()
                            showLeaderboard.value = false
                        },
                    ) {
                        Text(text = "Confirm")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showLeaderboard.value = false }) {
                        Text(text = "Cancel")
                    }
                },
                title = { Text(text = "Clear Filters") },
                text = { Text(text = "Do you want to clear all filters?") },
                shape = RoundedCornerShape(16.dp),
                containerColor = DialogBackground,
            )
        }
        if (showJalveDor.value) {
            // Login hides the dialog before navigating to the "login" route, so the flag is
            // already false if this screen is composed again.
            AlertDialog(
                onDismissRequest = { showJalveDor.value = false },
                confirmButton = {
                    TextButton(
                        onClick = {
                            showJalveDor.value = false
                            navController.navigate("login")
                        },
                    ) {
                        Text(text = "Login")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showJalveDor.value = false }) {
                        Text(text = "Cancel")
                    }
                },
                title = { Text(text = "Login Required") },
                text = { Text(text = "Please log in to continue.") },
                shape = RoundedCornerShape(16.dp),
                containerColor = DialogBackground,
            )
        }
    }

    companion object {
        /**
         * Writes a Boolean flag; the silent-hours dialog uses it on dismiss to set showDetails to
         * false, which removes that dialog on the next recomposition.
         */
        fun setFlagValue(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }
    }
}
