/*
 * Turns the favorite ids from the injected state manager into one UI state flow for the screen,
 * joined with a loading flag held here. The manager's id set and count flows are also passed
 * straight through.
 */
package com.misavo.tips.presentation.favorites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import favorites.FavoritesStateManager
import favorites.state.FavoritesUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class FavoritesViewModel @Inject constructor(
    private val favoritesStateManager: FavoritesStateManager
) : ViewModel() {

    private val _isLoading = MutableStateFlow(false)
    
    /**
     * Any new id set or loading value builds a new state. WhileSubscribed(5000) keeps collecting
     * upstream for five seconds after the last collector leaves, so a quick configuration change
     * does not restart it. Collectors read the initial value until the first combined emission.
     */
    private val combinedState = combine(
        favoritesStateManager.favoriteIds,
        _isLoading
    ) { ids, loading ->
        FavoritesUiState(ids, loading)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = FavoritesUiState(emptySet(), false, false, false, 0, false)
    )

    val uiState: StateFlow<FavoritesUiState> = combinedState
    val favorites: StateFlow<Set<String>> = favoritesStateManager.favoriteIds
    val pendingSync: StateFlow<Int> = favoritesStateManager.favoriteCount
}
