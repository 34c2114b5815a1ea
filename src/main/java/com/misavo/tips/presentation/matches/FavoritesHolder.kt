package com.misavo.tips.presentation.matches

import com.misavo.tips.domain.model.Match
import favorites.FavoritesStateManager
import matches.state.MatchesUiState
import matches.state.copy

/**
 * The matches screen's favourites: the starred ids that FavoritesStateManager keeps in Room, and
 * whether the favourites-only view is on (loaded).
 */
class FavoritesHolder(val favoritesManager: FavoritesStateManager) {
    var favorites: Set<String> = emptySet()
    var loaded: Boolean = false

    /**
     * Shows only the favourites of [state] each time the starred ids change; collects until the
     * caller's coroutine ends.
     */
    suspend fun loadFavorites(
        state: MatchesUiState,
        onUpdate: (MatchesUiState) -> Unit,
        onShowing: (Boolean) -> Unit
    ) = loadFavorites {
        val ids = favorites
        onUpdate(
            state.copy(
                filteredItems = state.items.filter { (it as Match).id in ids },
                favoriteMatchIds = ids,
                showingFavoritesOnly = true,
                isFavoritesMode = true,
                showClearFavoritesFab = ids.isNotEmpty(),
                favoritesCount = ids.size
            )
        )
        onShowing(loaded)
    }

    /** Stars or unstars [matchId] and reports whether the favourites-only view is still on. */
    suspend fun toggleFavorite(
        matchId: String,
        state: MatchesUiState,
        onUpdate: (MatchesUiState) -> Unit,
        onShowing: (Boolean) -> Unit
    ) {
        MatchFavoriteToggler(this, matchId, state, onUpdate) {}.toggle()
        onShowing(loaded)
    }
}
