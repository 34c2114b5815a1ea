/*
 * Holds the view state of the upcoming-matches tab and starts its background loads when built.
 * Init launches two collectors and an auto-refresh loop, plus a user load only when a Firebase
 * user is signed in. Each of these is delegated to a helper class that reads and writes the state
 * through this view model. Favorite toggles go through the favorites manager and are logged to
 * analytics.
 */
package com.misavo.tips.presentation.matches

import com.misavo.tips.domain.model.Match
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.common.utils.AnalyticsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import favorites.FavoritesStateManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import matches.MatchGroupingService
import betting.InPlayRepository
import app.betting.MatchesRepository
import app.match.sync.CollectionManager

/**
 * Hilt builds this view model. inPlayRepository, firestore and collectionManager are constructor
 * parameters only, and no field keeps them.
 */
@HiltViewModel
class UpcomingViewModel @Inject constructor(
    internal val matchesRepository: MatchesRepository,
    inPlayRepository: InPlayRepository,
    firestore: FirebaseFirestore,
    internal val favoritesStateManager: FavoritesStateManager,
    collectionManager: CollectionManager,
    @JvmField internal val analyticsManager: AnalyticsManager,
    auth: FirebaseAuth,
    internal val matchGroupingService: MatchGroupingService,
    @JvmField internal val groupedMatchesCache: MatchStateHolder
) : ViewModel() {

    /**
     * uiState is a read-only view of this same flow for the UI.
     */
    internal val _uiState = MutableStateFlow(UpcomingViewState())
    val uiState: StateFlow<UpcomingViewState> = _uiState.asStateFlow()
    /** The writable state, for the collectors of this tab written in Java. */
    @JvmField internal val mutableUiState = _uiState

    /**
     * These jobs are kept so onCleared can cancel them. The upcomingCollector launch is not stored
     * and ends only with viewModelScope.
     */
    private var initJob: Job? = null
    private var refreshJob: Job? = null
    private var userJob: Job? = null

    init {
        analyticsManager.logEvent("upcoming_view_initialized")
        _uiState.value = UpcomingViewState()
        initJob?.cancel()
        initJob = viewModelScope.launch { upcomingCollectorCoroutine() }
        viewModelScope.launch { upcomingCollector() }
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch { autoRefreshUpcoming() }
        // The user check happens once, at construction, so a later sign-in does not start the user
        // load from here.
        if (auth.currentUser != null) {
            userJob?.cancel()
            userJob = viewModelScope.launch { upcomingLoadLauncher() }
        }
    }

    /**
     * Each call launches a separate refresh in viewModelScope, so calls that overlap run side by
     * side and are not merged.
     */
    fun refreshMatches() {
        viewModelScope.launch { refreshUpcomingMatches() }
    }

    suspend fun toggleFavorite(matchId: String): Boolean {
        val match = _uiState.value.upcomingMatches.find { it.id == matchId }
        val wasFavorite = favoritesStateManager.isFavorite(matchId)
        val result = favoritesStateManager.toggleFavorite(matchId)
        // A failed result has no value, so the manager's current state is returned instead. For
        // example, a failed toggle on a favorite returns true.
        val newFavoriteState = result.getOrNull()
            ?: favoritesStateManager.isFavorite(matchId)
        // Analytics is logged only for matches in the upcoming list, and only when the toggle
        // succeeded. The event name comes from the state before the toggle.
        if (result.isSuccess) match?.let {
            analyticsManager.logEvent(
                if (wasFavorite) "match_unfavorited" else "match_favorited",
                mapOf("match_id" to matchId, "match_name" to it.match, "screen" to "upcoming")
            )
        }
        return newFavoriteState
    }

    // The loads started above, each run by its helper class beside this view model.
    private suspend fun upcomingCollectorCoroutine() = UpcomingCollectorCoroutine(this).run()
    private suspend fun upcomingCollector() = UpcomingCollector(this).collect()
    /**
     * coroutineScope gives AutoRefreshUpcoming a child scope, so this call returns only once
     * everything launched in it has finished.
     */
    private suspend fun autoRefreshUpcoming() = coroutineScope { AutoRefreshUpcoming(this@UpcomingViewModel, this)() }
    private suspend fun upcomingLoadLauncher() = UpcomingLoader(this).load()
    private suspend fun refreshUpcomingMatches() = RefreshUpcomingMatches(this)()

    /**
     * Cancels the three stored jobs. The unstored collector launch relies on viewModelScope being
     * cancelled along with the view model.
     */
    override fun onCleared() {
        refreshJob?.cancel()
        initJob?.cancel()
        userJob?.cancel()
        super.onCleared()
    }


}

/**
 * The data-class copy of UpcomingViewState for Kotlin callers: a new state with the named fields
 * replaced and every other field kept.
 */
fun UpcomingViewState.copy(
    upcomingMatches: List<Match> = this.upcomingMatches,
    matchCount: Int = this.matchCount,
    isLoading: Boolean = this.isLoading,
    isRefreshing: Boolean = this.isRefreshing,
    error: String? = this.error,
    favoriteMatchIds: Set<String> = this.favoriteMatchIds,
    matchResults: Map<*, *> = this.matchResults,
    oddsStates: Map<*, *> = this.oddsStates
): UpcomingViewState = UpcomingViewState(
    upcomingMatches, matchCount, isLoading, isRefreshing, error, favoriteMatchIds, matchResults, oddsStates
)
