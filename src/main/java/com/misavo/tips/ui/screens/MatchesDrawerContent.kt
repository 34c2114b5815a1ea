/*
 * Lays out the matches screen header as a column. At the top is a filter toolbar wired to the
 * passed-in state flags and view model, and below it is a placeholder that animates in while
 * matches load or refresh. All state comes from the constructor, and the AnimatedVisibilityScope
 * parameter is not used.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.misavo.tips.presentation.matches.MatchesViewModel
import com.misavo.tips.ui.chat.ChatPlaceholderLambda
import com.misavo.tips.ui.components.FilterToolbar
import com.misavo.tips.ui.screens.maintenance.RetryClickAction
import kotlinx.coroutines.CoroutineScope
import leaderboard.LeaderboardState
import matches.state.MatchesUiState

class MatchesDrawerContent(
    val matchesState: State<LeaderboardState>,
    val expandedState: MutableState<Boolean>,
    val loadingState: MutableState<Boolean>,
    val filterState: MutableState<Boolean>,
    val showBottomSheet: MutableState<Boolean>,
    val scope: CoroutineScope,
    val drawerState: DrawerState,
    val matchesViewModel: MatchesViewModel,
    val uiState: State<MatchesUiState>
) {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        Column(horizontalAlignment = androidx.compose.ui.b_2.n) {
            // True when there is at least one item and every item is selected
            val hasUsers = matchesState.value.items.isNotEmpty() &&
                matchesState.value.selectedItems.size >= matchesState.value.items.size

            // remember keeps the first action objects across recompositions, so these two
            // callbacks stay stable. They also keep the state holders captured in the first
            // composition.
            val toolbarExpandAction = remember { ToggleStateAction(expandedState, 9) }
            val showBottomSheetAction = remember { ShowSortDialog(loadingState, filterState, showBottomSheet, 4) }

            // Unlike the two remembered actions above, the settings and favourites callbacks are
            // rebuilt on every recomposition.
            FilterToolbar.Toolbar(
                onExpand = toolbarExpandAction,
                onShowBottomSheet = showBottomSheetAction,
                onShowSettings = androidx.compose.material3.c4_2(scope, drawerState, 4),
                onToggleFavorites = RetryClickAction(matchesViewModel, filterState, showBottomSheet, 1),
                hasUsers = hasUsers
            )

            // The placeholder shows while either isLoading or isRefreshing is true, and enter and
            // exit each join two transitions with plus.
            AnimatedVisibility(
                visible = uiState.value.isLoading || uiState.value.isRefreshing,
                enter = androidx.compose.animation.n1_2.d(null, null, 15)
                    .plus(androidx.compose.animation.n1_2.e(null, 3)),
                exit = androidx.compose.animation.n1_2.k(null, null, 15)
                    .plus(androidx.compose.animation.n1_2.f(null, 3))
            ) {
                // The AnimatedVisibilityScope is passed to ChatPlaceholderLambda as its argument.
                ChatPlaceholderLambda(uiState, 5)(this)
            }
        }
    }
}
