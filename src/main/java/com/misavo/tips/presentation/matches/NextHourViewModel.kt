package com.misavo.tips.presentation.matches

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.betting.MatchesRepository
import app.match.sync.BadgeCalculationManager
import app.match.sync.CollectionManager
import betting.InPlayRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.common.utils.AnalyticsManager
import com.misavo.tips.domain.model.Match
import com.misavo.tips.ui.screens.favoriteToggleEffect
import dagger.hilt.android.lifecycle.HiltViewModel
import favorites.FavoritesStateManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import matches.MatchGroupingService

/**
 * Matches kicking off within the hour. The list comes from the shared grouped-matches cache when
 * it is filled (NextHourLoader), and follows the cache's update counter (nextHourCollectCoroutine)
 * and the favourite ids (NextHourFavoritesCollector) after that. The pieces beside this file
 * read and write mutableState directly, so it and the injected services are fields.
 */
@HiltViewModel
class NextHourViewModel @Inject constructor(
    @JvmField val matchesRepository: MatchesRepository,
    inPlayRepository: InPlayRepository,
    firestore: FirebaseFirestore,
    @JvmField val favoritesStateManager: FavoritesStateManager,
    collectionManager: CollectionManager,
    @JvmField val analyticsManager: AnalyticsManager,
    auth: FirebaseAuth,
    badgeCalculationManager: BadgeCalculationManager,
    @JvmField val matchGroupingService: MatchGroupingService,
    @JvmField val groupedMatchesCache: MatchStateHolder,
) : ViewModel() {

    @JvmField val mutableState = MutableStateFlow(NextHourViewState())
    @JvmField val uiState: StateFlow<NextHourViewState> = mutableState.asStateFlow()

    /** The list alone, as the main screen's badge reads it. */
    @Suppress("UNCHECKED_CAST")
    val nextHourMatches: StateFlow<List<Match>> = mutableState
        .map { it.nextHourMatches as List<Match> }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private var loadJob: Job? = null

    init {
        analyticsManager.logEvent("next_hour_view_initialized")
        // Follows the cache's counter: each update re-reads the next-hour bucket.
        viewModelScope.launch { nextHourCollectCoroutine(this@NextHourViewModel) }
        @Suppress("UNCHECKED_CAST")
        val onFavorites = NextHourFavoritesCollector(this, null) as suspend (Set<String>) -> Unit
        viewModelScope.launch { favoritesStateManager.favoriteIds.collectLatest(onFavorites) }
        refresh()
    }

    /** Loads the list again; a load still running is replaced. */
    fun refresh() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch { NextHourLoader(this@NextHourViewModel).invoke() }
    }

    /** The retry and pull-to-refresh entry of the screen. */
    fun refreshState() {
        analyticsManager.logEvent("next_hour_matches_refresh_started")
        refresh()
    }

    /** Flips the match's favourite flag; a failed toggle answers the stored flag. */
    suspend fun toggleFavorite(matchId: String?): Boolean {
        if (matchId == null) return false
        val wasFavorite = favoritesStateManager.isFavorite(matchId)
        val toggled = favoritesStateManager.toggleFavorite(matchId).getOrNull()
        val nowFavorite = toggled
            ?: favoritesStateManager.isFavorite(matchId)
        @Suppress("UNCHECKED_CAST")
        if (toggled != null) (mutableState.value.nextHourMatches as List<Match>).find { it.id == matchId }?.let {
            analyticsManager.logEvent(
                if (wasFavorite) "match_unfavorited" else "match_favorited",
                mapOf("match_id" to matchId, "match_name" to it.match, "screen" to "next_hour")
            )
        }
        return nowFavorite
    }

    /** The screen's star: toggles and confirms with a toast. */
    suspend fun toggleFavorite(match: Match, context: Context) = coroutineScope {
        favoriteToggleEffect(this@NextHourViewModel, match.id, context)
    }
}

/**
 * The data-class copy that the Kotlin pieces (NextHourLoader, NextHourRefreshAction) call on the
 * Java state; fields not named keep their values.
 */
fun NextHourViewState.copy(
    nextHourMatches: List<*> = this.nextHourMatches,
    matchCount: Int = this.matchCount,
    isLoading: Boolean = this.isLoading,
    error: String? = this.error,
): NextHourViewState = NextHourViewState(
    nextHourMatches, matchCount, loadedMatches, isLoading, isRefreshing, error, lastUpdateTime,
    nextHourStartTime, nextHourEndTime, favoriteMatchIds, matchResults, oddsStates,
)
