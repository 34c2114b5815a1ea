/*
 * Builds a state transform from a captured snapshot. Mode 1 keeps the current favorites and
 * recomputes their count and the clear-favorites button, while any other mode replaces the current
 * state with the snapshot outright.
 */
package com.misavo.tips.presentation.matches

import matches.state.MatchesUiState
import matches.state.copy

class StateUpdater(
    private val state: MatchesUiState,
    private val mode: Int
) : ((MatchesUiState) -> MatchesUiState) {
    override fun invoke(current: MatchesUiState): MatchesUiState = applyState(current)

    private fun applyState(current: MatchesUiState): MatchesUiState {
        return when (mode) {
            1 -> {
                val favorites = current.favoriteMatchIds
                val count = favorites.size

                current.copy(
                    favoriteMatchIds = favorites,
                    showClearFavoritesFab = state.showingFavoritesOnly && favorites.isNotEmpty(),
                    favoritesCount = count,
                )
            }

            else -> {
                state
            }
        }
    }
}
