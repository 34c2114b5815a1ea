/*
 * Builds a state transform that writes the new favorite IDs and stores index as favoritesCount.
 * Mode 0 also hides the favorites-only view, the sort dialog and the clear-favorites button, and
 * any other mode leaves those fields untouched.
 */
package com.misavo.tips.presentation.matches

import matches.state.MatchesUiState
import matches.state.copy

internal class FavoritesStateReducer(
    private val favorites: Set<String>,
    private val index: Int,
    private val mode: Int
) : ((MatchesUiState) -> MatchesUiState) {
    override fun invoke(state: MatchesUiState): MatchesUiState = updateState(state)

    private fun updateState(state: MatchesUiState): MatchesUiState {
        return when (mode) {
            0 -> {
                state.copy(
                    favoriteMatchIds = favorites,
                    showingFavoritesOnly = false,
                    isSortDialogVisible = false,
                    showClearFavoritesFab = false,
                    favoritesCount = index,
                )
            }

            else -> {
                // Non-zero modes, such as the 1 that FavoritesChangeHandler passes, change only
                // the two favorites fields.
                state.copy(
                    favoriteMatchIds = favorites,
                    favoritesCount = index,
                )
            }
        }
    }
}
