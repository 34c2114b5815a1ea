/*
 * Lays out the filter toolbar, with a progress bar beneath it that slides in while matches or all
 * events load or refresh. Each call reads the current values of the shared states and derives the
 * loading, sorting, filter and all-followed flags from them. It then hands those flags, with click
 * handlers, to FilterToolbar. The handlers write back into the same mutable states or forward to
 * the view models and navigation.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DrawerState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.misavo.tips.presentation.matches.AllEventsViewModel
import com.misavo.tips.presentation.matches.MatchesViewModel
import com.misavo.tips.ui.components.FilterToolbar
import com.misavo.tips.ui.components.FlagSetterAction
import kotlinx.coroutines.CoroutineScope
import leaderboard.LeaderboardState
import matches.state.MatchesUiState

/**
 * Column content shown inside AnimatedVisibility: the filter toolbar and a loading indicator.
 */
class JalveDorVisibleContent(
    val isVisible: Boolean,
    val showBets: MutableState<Boolean>,
    val searchQuery: MutableState<String>,
    val matchesState: State<MatchesUiState>,
    val allEventsState: State<MatchesUiState>,
    val jalveDorState: MutableState<SortState>,
    val selectionsState: State<LeaderboardState>,
    val dialogState: MutableState<Boolean>,
    val pendingState: MutableState<Boolean>,
    val coroutineScope: CoroutineScope,
    val drawerState: DrawerState,
    val allEventsViewModel: AllEventsViewModel,
    val matchesViewModel: MatchesViewModel,
    val navController: NavController,
    val selectedMatchState: MutableState<UpcomingEvent?>,
    val infoState: MutableState<InfoContent?>
) {
    /**
     * Draws the toolbar column.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Column {
            val isVisible = this@JalveDorVisibleContent.isVisible
            // Reading the values here subscribes this content, so toggling bets or typing a query
            // recomposes the column.
            val showBets = this@JalveDorVisibleContent.showBets.value
            val searchQuery = this@JalveDorVisibleContent.searchQuery.value

            val matchesUiState = this@JalveDorVisibleContent.matchesState.value
            val isFilterActive = matchesUiState.isFilterActive
            val allEventsUiState = this@JalveDorVisibleContent.allEventsState.value
            // True when matches are loading, or all events are loading or refreshing. For example,
            // idle matches with refreshing all events gives true.
            val isSlipLoading = (matchesUiState.isLoading) || (allEventsUiState.isLoading || allEventsUiState.isRefreshing)
            val jalveDorState = this@JalveDorVisibleContent.jalveDorState.value
            val isSlipSorting = jalveDorState.isSortingActive
            val leaderboardState = this@JalveDorVisibleContent.selectionsState.value
            // Passed as isAllFollowed. It is true only when there are users and the followed list
            // is at least as long: 4 users with 4 followed gives true, 4 with 3 gives false, and
            // an empty user list always gives false.
            val isLeaderboardLoading = leaderboardState.users.isNotEmpty() && (leaderboardState.followedUsers.size >= leaderboardState.users.size)

            // remember with no keys keeps the first lambda across recompositions. The lambda
            // negates the shared state at click time, not the snapshot read above.
            val onShowBetsToggle = remember {
                { this@JalveDorVisibleContent.showBets.value = !this@JalveDorVisibleContent.showBets.value }
            }
            // The two sort handlers differ only in their last argument, 0 here and 1 for the
            // confirm handler below. Both share the sort, dialog and pending states.
            val onSortClick = remember {
                SortStateAction(this@JalveDorVisibleContent.jalveDorState, dialogState, pendingState, 0)
            }
            // Unlike the remembered handlers, this handler and the next two are built anew on
            // every recomposition.
            val onMenuClick = androidx.compose.material3.c4_2(coroutineScope, drawerState, 2)
            val onAllEventsClick = AllEventsAction(allEventsViewModel, 2)
            val onSearchQueryChange = remember {
                { query: String -> this@JalveDorVisibleContent.searchQuery.value = query }
            }
            val onShowBetsClose = remember {
                { this@JalveDorVisibleContent.showBets.value = false }
            }
            // Receives the matches state holder itself rather than its current value.
            val onMatchClick = MatchesNavigationAction(matchesViewModel, navController, selectedMatchState, matchesState)
            val onSortConfirm = remember {
                SortStateAction(this@JalveDorVisibleContent.jalveDorState, dialogState, pendingState, 1)
            }
            val onInfoClick = remember {
                FlagSetterAction(infoState, 19)
            }

            // The first eight arguments are positional, so their order must match FilterToolbar's
            // parameter order; the rest are named.
            FilterToolbar(
                onShowBetsToggle,
                onSortClick,
                onMenuClick,
                onAllEventsClick,
                showBets,
                searchQuery,
                onSearchQueryChange,
                onShowBetsClose,
                isFilterActive = isFilterActive,
                onMatchClick = onMatchClick,
                isLoading = isSlipLoading,
                isVisible = isVisible,
                isSorting = isSlipSorting,
                onSortConfirm = onSortConfirm,
                onInfoClick = onInfoClick,
                isAllFollowed = isLeaderboardLoading,
            )

            // Repeats the isSlipLoading condition by reading the states directly, so the bar and
            // the toolbar's loading flag agree. The bar expands and fades in when loading starts,
            // and shrinks and fades out when it ends.
            AnimatedVisibility(
                visible = matchesState.value.isLoading || allEventsState.value.isLoading || allEventsState.value.isRefreshing,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut()
            ) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
