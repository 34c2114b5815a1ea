/*
 * Toggles one match's favorite flag through the holder's favorites manager and, on success,
 * updates the holder's set. It then emits a new MatchesUiState built from the state captured at
 * construction. While the favorites list is not loaded, only the ids and count change; once it is
 * loaded, the items are also filtered or extended. Removing the last favorite leaves favorites
 * mode and sends ClearSearch through onToggled. A failed result emits nothing, and exceptions are
 * only logged.
 */
package com.misavo.tips.presentation.matches

import android.util.Log
import matches.state.ClearSearch
import matches.state.MatchesUiState
import matches.state.copy

internal class MatchFavoriteToggler(
    private val handler: FavoritesHolder,
    private val matchId: String,
    private val state: MatchesUiState,
    private val onUpdate: (MatchesUiState) -> Unit,
    private val onToggled: (ClearSearch) -> Unit
) {
    suspend fun toggle() {
        try {
            val result = handler.favoritesManager.toggleFavorite(matchId)

            result.onSuccess { isNowFavorite ->
                val updated =
                    if (isNowFavorite) {
                        handler.favorites + matchId
                    } else {
                        handler.favorites - matchId
                    }
                handler.favorites = updated

                val count = updated.size

                // handler.loaded decides whether items change. For example, with favorites {a, b},
                // toggling b off gives {a} and a count of 1, with items untouched while not
                // loaded.
                if (!handler.loaded) {
                    onUpdate(
                        state.copy(
                            favoriteMatchIds = updated,
                            favoritesCount = count
                        )
                    )
                } else {
                    val items =
                        if (!isNowFavorite) {
                            state.items.filter { it.id != matchId }
                        } else {
                            // Re-add the newly favorited match from the full list
                            val match = state.items.find { it.id == matchId }
                            if (match != null) state.items + match else state.items
                        }

                    // Removing the last favorite resets loaded and restores the unfiltered
                    // state.items rather than the filtered list.
                    if (!isNowFavorite && updated.isEmpty()) {
                        handler.loaded = false
                        onUpdate(
                            state.copy(
                                items = state.items,
                                favoriteMatchIds = updated,
                                isFavoritesMode = false,
                                isFiltering = false,
                                showingFavoritesOnly = false,
                                favoritesCount = 0
                            )
                        )
                        onToggled(ClearSearch.INSTANCE)
                    } else {
                        // showingFavoritesOnly is true only while some item remains and the list
                        // is still loaded.
                        onUpdate(
                            state.copy(
                                items = items,
                                favoriteMatchIds = updated,
                                showingFavoritesOnly = items.isNotEmpty() && handler.loaded,
                                favoritesCount = count
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("MatchFavoritesHandler", "Error toggling favorite", e)
        }
    }
}
