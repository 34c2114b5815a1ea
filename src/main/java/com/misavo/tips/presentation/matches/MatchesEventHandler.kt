/*
 * Maps one UI event to work on the matches view model. Some events fetch or refresh, and one
 * switches a favorites-only view on or off from a single read of the state. Others hand off to
 * favoritesHandler with callbacks that write the new state and favoritesOnly. Launched work uses
 * viewModelScope, not the passed scope, so it can outlive the caller.
 */
package com.misavo.tips.presentation.matches

import app.ui.helpers.UiEvent
import matches.state.HideMatchDetails
import matches.state.LoadMatches
import matches.state.RefreshData
import matches.state.ShowFilterDialog
import matches.state.ShowSortDialog
import matches.state.ToggleFavorite
import matches.state.copy
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MatchesEventHandler(
    private val viewModel: MatchesViewModel,
    private val action: UiEvent
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {

        when (action) {
            is ShowFilterDialog -> {
                viewModel.fetchMatches()
            }
            is ShowSortDialog -> {
                val currentState = viewModel.state.value
                // Switching is allowed when favorites mode is already on, so it can always be
                // turned off, or when at least one favorite exists.
                val canToggle = viewModel.favoritesHandler.loaded || viewModel.favoritesHandler.favorites.isNotEmpty()

                if (canToggle) {
                    viewModel.favoritesHandler.loaded = !viewModel.favoritesHandler.loaded

                    // For example, items with ids 1, 2 and 3 and favorites {2} give a filtered
                    // list holding only item 2.
                    val updatedFilteredItems = if (viewModel.favoritesHandler.loaded) {
                        currentState.items.filter { it.id in viewModel.favoritesHandler.favorites }
                    } else {
                        currentState.items
                    }

                    // If turning on favorites leaves nothing to show, because no current item id
                    // is a favorite, the view falls back to the full list and the count shows 0.
                    if (viewModel.favoritesHandler.loaded && updatedFilteredItems.isEmpty()) {
                        viewModel.favoritesHandler.loaded = false
                        val newState = currentState.copy(
                            items = currentState.items,
                            filteredItems = currentState.items,
                            showingFavoritesOnly = false,
                            isFavoritesMode = false,
                            showClearFavoritesFab = false,
                            favoritesCount = 0
                        )
                        // loaded was reset just above, so this always writes false.
                        viewModel.favoritesOnly = viewModel.favoritesHandler.loaded
                        viewModel.updateState { newState }
                    } else {
                        val showing = viewModel.favoritesHandler.loaded
                        val newState = currentState.copy(
                            items = currentState.items,
                            filteredItems = updatedFilteredItems,
                            showingFavoritesOnly = showing,
                            isFavoritesMode = showing,
                            showClearFavoritesFab = showing && viewModel.favoritesHandler.favorites.isNotEmpty(),
                            favoritesCount = viewModel.favoritesHandler.favorites.size
                        )
                        viewModel.favoritesOnly = viewModel.favoritesHandler.loaded
                        viewModel.updateState { newState }
                    }
                }
            }
            is LoadMatches -> {
                // The state is read before the launch, so the handler works on this snapshot even
                // if the state changes before the coroutine runs.
                val currentState = viewModel.state.value
                val favorites = viewModel.favoritesHandler
                viewModel.viewModelScope.launch {
                    favorites.loadFavorites(
                        currentState,
                        { newState -> viewModel.updateState { newState } },
                        { showing -> viewModel.favoritesOnly = showing }
                    )
                }
            }
            is ToggleFavorite -> {
                // The match id and state are taken now and passed to the launched toggle, which
                // reports through the same two callbacks as loading.
                val matchId = action.matchId
                val currentState = viewModel.state.value
                val favorites = viewModel.favoritesHandler
                viewModel.viewModelScope.launch {
                    favorites.toggleFavorite(
                        matchId,
                        currentState,
                        { newState -> viewModel.updateState { newState } },
                        { showing -> viewModel.favoritesOnly = showing }
                    )
                }
            }
            is HideMatchDetails -> {
                // A new refresh starts only when none is running, while triggerRefresh below is
                // launched every time.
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
                // The reload and the fetch are separate coroutines with no ordering between them.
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
