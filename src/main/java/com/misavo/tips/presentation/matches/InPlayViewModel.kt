/*
 * Builds the in-play tab state from two sources: the shared MatchStateHolder, whose in-play
 * matches and refresh time are copied in on every emission, and a live listener on
 * InPlayRepository. Each live emission first regroups all Room-cached matches into the holder and
 * forces its refresh, then writes the live list straight into state. Both paths therefore set
 * inPlayMatches, and the later write wins. Favourite ids are mirrored, and a signed-in user
 * triggers loading of in-play groups after the holder's first load. A top-level copy gives
 * field-wise copies of InPlayViewState.
 */
package com.misavo.tips.presentation.matches

import com.misavo.tips.domain.model.Match
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import betting.InPlayRepository
import app.betting.MatchesRepository
import app.match.sync.BadgeCalculationManager
import app.match.sync.CollectionManager
import com.google.firebase.auth.FirebaseAuth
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
class InPlayViewModel @Inject constructor(
    internal val inPlayRepository: InPlayRepository,
    internal val favoritesStateManager: FavoritesStateManager,
    internal val analyticsManager: AnalyticsManager,
    internal val matchesRepository: MatchesRepository,
    auth: FirebaseAuth,
    collectionManager: CollectionManager,
    internal val badgeCalculationManager: BadgeCalculationManager,
    internal val matchGroupingService: MatchGroupingService,
    @JvmField internal val groupedMatchesCache: MatchStateHolder
) : ViewModel() {

    /**
     * Positional, in the order of the copy function's parameters below: empty matches, both counts
     * 0, both flags false, no error, lastUpdateTime 0L, and empty favourites and maps.
     */
    private val _state = MutableStateFlow(
        InPlayViewState(
            emptyList(),
            0,
            0,
            false,
            false,
            null,
            0L,
            emptySet(),
            emptyMap<Any, Any>(),
            emptyMap<Any, Any>()
        )
    )
    val state: StateFlow<InPlayViewState> = _state.asStateFlow()

    /** The writable state, for the refresh and update helpers of this tab. */
    @JvmField internal val mutableState = _state

    private var badgeJob: Job? = null
    private var loadJob: Job? = null
    private var refreshJob: Job? = null
    private var authJob: Job? = null

    init {
        analyticsManager.logEvent("in_play_view_initialized")

        // Collect cached grouped matches from shared cache
        viewModelScope.launch {
            groupedMatchesCache.state.collect { cacheState ->
                applyCacheState(cacheState)
            }
        }

        // One-shot read from cache as soon as it has any data
        loadJob?.cancel()
        // Takes the first holder state that has been refreshed or already holds in-play groups,
        // applies it once and completes; the collector above applies that same emission too.
        loadJob = viewModelScope.launch {
            groupedMatchesCache.state
                .first { it.lastRefreshed != null || it.inPlayGroups.isNotEmpty() }
                .let { cacheState -> applyCacheState(cacheState) }
        }

        // Real-time listener for in-play matches
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            Timber.d("🔥 Starting InPlay real-time listener in InPlayViewModel")
            // Each live emission marks the in-play page as rendered, regroups every Room-cached
            // match into the holder and forces a refresh before the live list is written.
            inPlayRepository.observeInPlayMatches().collect { matches ->
                groupedMatchesCache.onInPlayPageRendered()
                // The shared cache is regrouped from Room first, so the refresh publishes the live matches.
                val all = matchesRepository.loadMatchesFromCache()
                groupedMatchesCache.updateMatches(matchGroupingService.groupMatches(all), all)
                groupedMatchesCache.forceRefresh()

                // Written after forceRefresh, so this list replaces what applyCacheState set until
                // the next cache emission overwrites it again.
                _state.update {
                    it.copy(
                        inPlayMatches = matches,
                        isLoading = false,
                        error = null
                    )
                }
                Timber.d("🔥 InPlay real-time update: ${matches.size} live matches received")
            }
        }

        // Collect favorite match ids
        viewModelScope.launch {
            favoritesStateManager.favoriteIds.collect { favoriteIds ->
                _state.update { it.copy(favoriteMatchIds = favoriteIds) }
            }
        }
        
        // Load cached in-play matches only for a signed-in user
        if (auth.currentUser != null) {
            authJob?.cancel()
            authJob = viewModelScope.launch {
                groupedMatchesCache.initialLoadDone.first { it }
                Timber.d("🔐 Auth ready and cache initial load done — loading in-play matches from cache...")
                groupedMatchesCache.ensureInPlayGroupsLoaded()
            }
        }
    }
    
    fun refresh() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            try {
                // On success the fetched list replaces inPlayMatches and clears any previous
                // error.
                val matches = inPlayRepository.fetchInPlayMatches(forceRefresh = true)
                _state.update {
                    it.copy(
                        inPlayMatches = matches,
                        isLoading = false,
                        error = null
                    )
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed to refresh in-play matches")
                // Shows the exception message, or a fixed text when the message is null.
                _state.update { it.copy(isLoading = false, error = e.message ?: "Failed to refresh in-play matches") }
            } finally {
                _state.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * lastUpdateTime keeps its previous value when inPlayLastRefreshed is null, so 0L stays 0L
     * until the holder records a refresh; the matches come from getInPlayMatches, not from this
     * snapshot's inPlayGroups.
     */
    private fun applyCacheState(cacheState: GroupedMatchesCacheState) {
        val inPlayGroups = cacheState.inPlayGroups
        _state.update {
            it.copy(
                lastUpdateTime = cacheState.inPlayLastRefreshed ?: it.lastUpdateTime,
                inPlayMatches = groupedMatchesCache.getInPlayMatches(),
                isLoading = false
            )
        }
        Timber.d("⚡ InPlay updated from shared cache: ${inPlayGroups.size} competitions")
    }
    
    suspend fun toggleFavorite(matchId: String): Boolean {
        // Get match data for analytics before toggling
        val match = _state.value.inPlayMatches.find { it.id == matchId }
        // Read before the toggle, so true leads to match_unfavorited and false to match_favorited.
        val wasFavorite = favoritesStateManager.isFavorite(matchId)
        
        val result = favoritesStateManager.toggleFavorite(matchId)
        // Falls back to re-reading isFavorite when the toggle failed or returned null.
        val newState = result.getOrNull() ?: favoritesStateManager.isFavorite(matchId)
        
        // Log toggle favorite event with match details
        if (result.isSuccess) match?.let { matchObj ->
            val eventType = if (wasFavorite) "match_unfavorited" else "match_favorited"
            analyticsManager.logEvent(
                eventType, 
                mapOf(
                    "match_id" to matchId,
                    "match_name" to matchObj.match,
                    "screen" to "in_play"
                )
            )
        }
        
        return newState
    }

    override fun onCleared() {
        badgeJob?.cancel()
        loadJob?.cancel()
        authJob?.cancel()
        refreshJob?.cancel()
        super.onCleared()
    }
}

/**
 * The data-class copy of InPlayViewState for Kotlin callers: a new state with the named fields
 * replaced and every other field kept.
 */
fun InPlayViewState.copy(
    inPlayMatches: List<Match> = this.inPlayMatches,
    matchCount: Int = this.matchCount,
    loadedMatches: Int = this.loadedMatches,
    isLoading: Boolean = this.isLoading,
    isRefreshing: Boolean = this.isRefreshing,
    error: String? = this.error,
    lastUpdateTime: Long = this.lastUpdateTime,
    favoriteMatchIds: Set<String> = this.favoriteMatchIds,
    matchResults: Map<*, *> = this.matchResults,
    oddsStates: Map<*, *> = this.oddsStates
): InPlayViewState = InPlayViewState(
    inPlayMatches, matchCount, loadedMatches, isLoading, isRefreshing, error, lastUpdateTime,
    favoriteMatchIds, matchResults, oddsStates
)
