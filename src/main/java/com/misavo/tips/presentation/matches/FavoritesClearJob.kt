/*
 * Clears the stored favorites and updates the UI state to match. Local state, the UI update and
 * the ClearSearch event happen only when clearFavorites succeeds.
 */
package com.misavo.tips.presentation.matches

import android.util.Log
import matches.state.ClearSearch
import matches.state.MatchesUiState
import matches.state.copy

internal suspend fun FavoritesHolder.clearFavoritesJob(
    state: MatchesUiState,
    onUpdate: (MatchesUiState) -> Unit,
    onEvent: (ClearSearch) -> Unit
) {
    try {
        favoritesManager.clearFavorites().onSuccess {
            favorites = emptySet()
            loaded = false

            // Every item is shown again, because with no favorites left nothing is filtered out.
            onUpdate(
                state.copy(
                    filteredItems = state.items,
                    favoriteMatchIds = favorites
                )
            )

            onEvent(ClearSearch.INSTANCE)
        }
    } catch (e: Exception) {
        Log.e("MatchFavoritesHandler", "Error clearing favorites", e)
    }
}
