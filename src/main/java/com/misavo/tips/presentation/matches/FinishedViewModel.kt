package com.misavo.tips.presentation.matches

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import betting.InPlayRepository
import app.betting.MatchesRepository
import app.match.sync.CollectionManager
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import matches.MatchGroupingService
import timber.log.Timber

@HiltViewModel
class FinishedViewModel @Inject constructor(
    private val matchesRepository: MatchesRepository,
    inPlayRepository: InPlayRepository,
    firestore: FirebaseFirestore,
    private val favoritesStateManager: FavoritesStateManager,
    collectionManager: CollectionManager,
    private val analyticsManager: AnalyticsManager,
    auth: FirebaseAuth,
    private val matchGroupingService: MatchGroupingService,
    private val groupedMatchesCache: MatchStateHolder
) : ViewModel() {

    private val _state = MutableStateFlow(
        FinishedState(
            emptyList(),
            0,
            false,
            false,
            null,
            emptySet(),
            emptyMap(),
            emptyMap()
        )
    )
    val state: StateFlow<FinishedState> = _state.asStateFlow()

    private var loadJob: Job? = null
    private var refreshJob: Job? = null
    private var authJob: Job? = null

    init {
        analyticsManager.logEvent("finished_view_initialized")
        
        // Collect cached grouped matches from shared cache
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            groupedMatchesCache.state.collect { cacheState ->
                val finishedGroups = cacheState.finishedGroups
                _state.update { 
                    it.copy(
                        groupedMatches = finishedGroups,
                        allSortedCompetitions = cacheState.sortedCompetitions,
                        lastUpdated = cacheState.finishedLastRefreshed ?: it.lastUpdated
                    )
                }
                Timber.d("📅 Finished updated from shared cache: ${finishedGroups.size} competitions")
            }
        }
        
        // Collect favorite match ids
        viewModelScope.launch {
            favoritesStateManager.observeFavoriteIds().collect { favoriteIds ->
                _state.update { it.copy(favoriteMatchIds = favoriteIds) }
            }
        }
        
        // Auto-refresh the shared cache every 5 seconds
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            while (true) {
                // The delay comes before the first check, so the first staleness check runs 5 s
                // after creation. The loop ends only when viewModelScope is cancelled.
                kotlinx.coroutines.delay(5_000)
                groupedMatchesCache.refreshIfStale()
            }
        }
        
        // Load cached finished matches only for a signed-in user
        if (auth.currentUser != null) {
            // auth.currentUser is read once at init, so signing in later does not start this load
            // for this instance.
            authJob?.cancel()
            authJob = viewModelScope.launch {
                // Suspends until initialLoadDone emits true. If it never does, the finished groups
                // are never requested from here.
                groupedMatchesCache.initialLoadDone.first { it }
                Timber.d("🔐 Auth ready and cache initial load done — loading finished matches from cache...")
                groupedMatchesCache.ensureFinishedGroupsLoaded()
            }
        }
    }
    
    fun refresh() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            try {
                matchesRepository.refreshMatches()
            } catch (e: Exception) {
                Timber.e(e, "Failed to refresh finished matches")
            } finally {
                // Runs on success, failure and cancellation. A failed refresh is only logged and
                // leaves no error flag in state.
                _state.update { it.copy(isLoading = false) }
            }
        }
    }

    suspend fun toggleFavorite(matchId: String): Boolean {
        val result = favoritesStateManager.toggleFavorite(matchId)
        // getOrNull() is null when the toggle failed, so fall back to the stored status and return
        // the real current state.
        return result.getOrNull() ?: favoritesStateManager.isFavorite(matchId)
    }

    override fun onCleared() {
        refreshJob?.cancel()
        loadJob?.cancel()
        authJob?.cancel()
        super.onCleared()
    }

}
