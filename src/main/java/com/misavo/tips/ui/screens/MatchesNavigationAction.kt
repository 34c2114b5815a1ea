/*
 * Handles the favourites button. When there are favourites, it switches between the favourites
 * screen and the match list; when there are none, it shows a no-favourites dialog instead. The
 * count comes from the favourites manager, with the loaded list as backup.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.misavo.tips.presentation.matches.MatchesViewModel
import uistate.MatchesEvent
import matches.state.MatchesUiState

class MatchesNavigationAction(
    val matchesViewModel: MatchesViewModel,
    val navController: NavController,
    val showNoFavoritesDialog: MutableState<Boolean>,
    val uiState: State<MatchesUiState>
) : () -> Unit {

    override fun invoke() {
        val favoritesHandler = matchesViewModel.favoritesHandler
        val storedCount = favoritesHandler.favoritesManager.favoriteCount.value
        // Fall back to the loaded favourites when no count is stored
        val favoritesCount = if (storedCount <= 0) favoritesHandler.favorites.size else storedCount

        if (favoritesCount == 0) {
            showNoFavoritesDialog.value = true
            // ToggleFavoritesMode is sent only while favourites mode is on, so the event turns it
            // off and never on.
            if (uiState.value.isFavoritesMode) {
                matchesViewModel.handleMatchAction(MatchesEvent.ToggleFavoritesMode)
            }
        } else if (!uiState.value.isFavoritesMode) {
            navController.navigate("favourites")
        } else {
            navController.navigate("matchesList")
        }
    }
}
