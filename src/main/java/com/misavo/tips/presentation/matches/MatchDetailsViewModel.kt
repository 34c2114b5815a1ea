/*
 * Holds the match-details screen state as separate flows for the match, favourite flag, error
 * text, loading flag and a count, plus aliases under the names the screen reads. loadMatchDetails
 * hands the choice between a ready match and a fetch to handleMatchSelection. loadMatch cancels
 * any earlier load and fetches through GetMatchUseCase. On success it sets the match and its
 * favourite flag and logs two analytics events; otherwise it writes an error text. Both stored
 * jobs are cancelled in onCleared.
 */
package com.misavo.tips.presentation.matches

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.betting.MatchesRepository
import app.match.sync.CollectionManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.misavo.tips.common.utils.AnalyticsManager
import com.misavo.tips.domain.model.Match
import com.misavo.tips.ui.screens.handleMatchSelection
import dagger.hilt.android.lifecycle.HiltViewModel
import favorites.FavoritesStateManager
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import usecase.GetMatchUseCase

@HiltViewModel
class MatchDetailsViewModel @Inject constructor(
    matchesRepository: MatchesRepository,
    internal val favoritesStateManager: FavoritesStateManager,
    internal val collectionManager: CollectionManager,
    internal val getMatchUseCase: GetMatchUseCase,
    internal val analyticsManager: AnalyticsManager,
    internal val authRepository: AuthRepository
) : ViewModel() {
    
    internal var collectionJob: Job? = null
    private var matchJob: Job? = null

    /** The load or details-collect job; a new one cancels the one before. */
    internal var detailsJob: Job?
        get() = matchJob
        set(value) { matchJob = value }
    
    internal val _match = MutableStateFlow<Match?>(null)
    val match: StateFlow<Match?> = _match.asStateFlow()
    
    internal val _favorite = MutableStateFlow(false)
    val favorite: StateFlow<Boolean> = _favorite.asStateFlow()
    
    internal val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()
    
    internal val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()
    
    internal val _count = MutableStateFlow(0)
    val count: StateFlow<Int> = _count.asStateFlow()

    // The names the details screen reads: the shown match as the screen opened it, the loaded
    // details, the favourite flag (the screen clears it on a new match) and the loading flag
    val currentMatch = MutableStateFlow<Match?>(null)
    /**
     * These getters return the backing flows themselves, so a write through matchDetails or
     * isFavorite changes match and favorite too; currentMatch is a separate flow linked to
     * neither.
     */
    val matchDetails: MutableStateFlow<Match?> get() = _match
    val isFavorite: MutableStateFlow<Boolean> get() = _favorite
    val isLoading: StateFlow<Boolean> get() = loading
    
    /** Shows [match] when the screen has it, else loads [matchId] (handleMatchSelection). */
    fun loadMatchDetails(match: Match?, matchId: String, selection: String, selectionName: String) {
        handleMatchSelection(match, this, matchId, selection, selectionName)
    }

    fun loadMatch(matchId: String) {
        // Cancelling first keeps a slower earlier load from overwriting this one's result.
        matchJob?.cancel()
        matchJob = viewModelScope.launch {
            // Set before the fetch so the screen shows loading and no stale error while it runs.
            _loading.value = true
            _error.value = null
            
            try {
                val matchResult = getMatchUseCase(matchId)
                // A failed Result and a thrown exception both end as an error text with the same
                // prefix; on success the favourite flag is read for the requested matchId.
                matchResult.fold(
                    onSuccess = { match ->
                        _match.value = match
                        _favorite.value = favoritesStateManager.isFavorite(matchId)
                        
                        // Log match viewed event with match details
                        analyticsManager.logEvent(
                            FirebaseAnalytics.Event.SELECT_CONTENT,
                            mapOf(
                                FirebaseAnalytics.Param.CONTENT_TYPE to "match",
                                FirebaseAnalytics.Param.ITEM_ID to matchId,
                                FirebaseAnalytics.Param.ITEM_NAME to match.match
                            )
                        )
                        analyticsManager.logMatchViewed(
                            matchId = matchId, 
                            screen = "match_details",
                            matchName = match.match
                        )
                    },
                    onFailure = { error ->
                        _error.value = "Error al cargar el partido: ${error.message}"
                    }
                )
                
            } catch (e: CancellationException) {
                // Rethrown so a cancelled load stops rather than being reported as an error by the
                // general catch below.
                throw e
            } catch (e: Exception) {
                _error.value = "Error al cargar el partido: ${e.message}"
            } finally {
                // Runs on success, failure and cancellation; a cancelled job leaves loading to the
                // load that replaced it.
                if (isActive) _loading.value = false
            }
        }
    }
    
    /**
     * Cancels both stored jobs after the base cleanup.
     */
    override fun onCleared() {
        super.onCleared()
        collectionJob?.cancel()
        matchJob?.cancel()
    }
}
