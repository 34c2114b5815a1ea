package com.misavo.tips.presentation.matches

import android.content.Context
import app.auth.AuthRepository
import app.betting.MatchesRepository
import app.match.sync.AuthorizationManager
import app.match.sync.BadgeCalculationManager
import app.match.sync.CollectionDateFetcher
import app.match.sync.CollectionManager
import app.match.sync.MatchDataManager
import app.match.sync.MatchSyncCoordinator
import app.match.sync.NetworkMonitor
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import favorites.FavoritesStateManager
import javax.inject.Inject
import matches.state.MatchesUiState
import ui.flows.StateViewModel

@HiltViewModel
class MatchesViewModel @Inject constructor(
    val matchesRepository: MatchesRepository,
    val favoritesStateManager: FavoritesStateManager,
    val networkMonitor: NetworkMonitor,
    val collectionManager: CollectionManager,
    val matchDataManager: MatchDataManager,
    val matchSyncCoordinator: MatchSyncCoordinator,
    val authRepository: AuthRepository,
    val authorizationManager: AuthorizationManager,
    val premiumStatusManager: AuthorizationManager,
    val badgeCalculationManager: BadgeCalculationManager,
    val collectionDateFetcher: CollectionDateFetcher,
    @ApplicationContext val context: Context,
) : StateViewModel<MatchesUiState>() {
    override fun initialState(): MatchesUiState = TODO()
}
