package com.misavo.tips.presentation.matches

import app.ui.helpers.UiHelpers
import matches.state.HideMatchDetails
import matches.state.LoadMatches
import matches.state.RefreshData
import matches.state.ShowFilterDialog
import matches.state.ShowSortDialog
import matches.state.ToggleFavorite
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the work for one UI action against the view model. Work that must suspend is launched in
 * viewModelScope, so invoke returns before that work finishes.
 */
private class MatchesEventHandler(
    private val viewModel: MatchesViewModel,
    private val action: UiHelpers
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {

        when (action) {
            is ShowFilterDialog -> {
                viewModel.fetchMatches()
            }
            is ShowSortDialog -> {
                val currentState = viewModel.state.value
                // Toggling is allowed while the favourites view is on, so it can always be
                // switched off, or when there are favourite ids to show.
                val canToggle = viewModel.favoritesOnly.showing || viewModel.favoritesOnly.ids.isNotEmpty()

                if (canToggle) {
                    viewModel.favoritesOnly.showing = !viewModel.favoritesOnly.showing

                    val updatedFilteredItems = if (viewModel.favoritesOnly.showing) {
                        currentState.items.filter { it.id in viewModel.favoritesOnly.ids }
                    } else {
                        currentState.items
                    }

                    // If switching favourites on leaves no items, the toggle is undone and the
                    // full list is shown, so the filter never leaves the screen empty.
                    if (viewModel.favoritesOnly.showing && updatedFilteredItems.isEmpty()) {
                        viewModel.favoritesOnly.showing = false
                        val newState = currentState.copy(
                            items = currentState.items,
                            filteredItems = currentState.items,
                            showingFavoritesOnly = false,
                            favoritesFilterActive = false,
                            showClearFavoritesFab = false,
                            favoritesCount = 0
                        )
                        // The view model's showingFavoritesOnly copy is set to match favoritesOnly
                        // before the new state is published.
                        viewModel.showingFavoritesOnly = viewModel.favoritesOnly.showing
                        viewModel.setState { newState }
                    } else {
                        val showing = viewModel.favoritesOnly.showing
                        // The clear-favourites button shows only while filtering with at least one
                        // id. favoritesCount is the number of ids, not the number of filtered
                        // items.
                        val newState = currentState.copy(
                            items = currentState.items,
                            filteredItems = updatedFilteredItems,
                            showingFavoritesOnly = showing,
                            favoritesFilterActive = showing,
                            showClearFavoritesFab = showing && viewModel.favoritesOnly.ids.isNotEmpty(),
                            favoritesCount = viewModel.favoritesOnly.ids.size
                        )
                        viewModel.showingFavoritesOnly = viewModel.favoritesOnly.showing
                        viewModel.setState { newState }
                    }
                }
            }
            is LoadMatches -> {
                // State is read before launching, so loadFavorites starts from this snapshot
                // rather than from the state at the time the coroutine runs.
                val currentState = viewModel.state.value
                val favorites = viewModel.favoritesOnly
                viewModel.viewModelScope.launch {
                    favorites.loadFavorites(
                        currentState,
                        { newState -> viewModel.setState { newState } },
                        { showing -> viewModel.showingFavoritesOnly = showing }
                    )
                }
            }
            is ToggleFavorite -> {
                val matchId = action.matchId
                val currentState = viewModel.state.value
                val favorites = viewModel.favoritesOnly
                viewModel.viewModelScope.launch {
                    favorites.toggleFavorite(
                        matchId,
                        currentState,
                        { newState -> viewModel.setState { newState } },
                        { showing -> viewModel.showingFavoritesOnly = showing }
                    )
                }
            }
            is HideMatchDetails -> {
                // refresh is launched only when no refresh is already running. triggerRefresh is
                // launched in every case.
                if (!viewModel.refreshing) {
                    viewModel.viewModelScope.launch {
                        viewModel.refresh()
                    }
                }

                viewModel.viewModelScope.launch {
                    viewModel.triggerRefresh()
                }
            }
            is RefreshData -> {
                // reloadMatches and fetchMatches run in separate coroutines, so either may finish
                // first.
                viewModel.viewModelScope.launch {
                    viewModel.reloadMatches()
                }

                // Only fetch matches if we have a logged-in user
                if (viewModel.firebaseAuth.currentUser != null) {
                    viewModel.viewModelScope.launch {
                        viewModel.fetchMatches()
                    }
                }
            }
            else -> {
                // Other actions are ignored
                action.toString()
            }
        }
    }
}
