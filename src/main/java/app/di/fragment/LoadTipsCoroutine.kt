/*
 * Builds the free tips from cached matches and writes them into the view model's state together
 * with the loading and error fields. It may wait once for an in-progress refresh when the cache is
 * empty. It then generates tips, stores them, starts observing them and logs analytics. An empty
 * tip list adds the no-tips error, and any exception replaces the state through ErrorStateReducer.
 */
package app.di.fragment

import android.util.Log
import app.alleto.ErrorStateReducer
import app.repository.FirebaseAuthRepository
import app.repository.MatchesRepository
import com.misavo.tips.domain.model.AuthState
import com.misavo.tips.domain.model.FreeTip
import com.misavo.tips.presentation.tips.FreeTipsViewModel
import kotlinx.coroutines.flow.first
import java.util.concurrent.CancellationException

suspend fun loadTips(viewModel: FreeTipsViewModel) {
    try {
        val isAuthenticated = (viewModel.authRepository as FirebaseAuthRepository).publicAuthState.value is AuthState.LoggedIn
        var cachedMatches = (viewModel.matchesRepository as MatchesRepository).loadMatchesFromCache()

        // Nothing cached yet while match data is still loading: wait for it, then query again.
        if (cachedMatches.isEmpty() && viewModel.matchDataManager.dataState.isRefreshing.value) {
            // Suspends until isRefreshing emits false. The cache is read only once more after
            // that, so a cache that is still empty falls through to the no-matches path.
            viewModel.matchDataManager.dataState.isRefreshing.first { !it }
            cachedMatches = (viewModel.matchesRepository as MatchesRepository).loadMatchesFromCache()
        }

        if (cachedMatches.isEmpty()) {
            viewModel.analyticsManager.logEvent("free_tips_no_room_data")
            Log.w("FreeTipsViewModel", "No cached matches in Room — free tips cannot be generated")
        }

        if (cachedMatches.isNotEmpty()) {
            // Only the first five cached matches are passed to the market selection.
            viewModel.selectPrimaryMarket(cachedMatches.take(5))
        } else {
            Log.w("FreeTipsViewModel", "No matches found in repository")
            viewModel.analyticsManager.logError("free_tips_no_matches", "No matches found in repository", "free_tips")
        }

        // Tips are generated even from an empty cache, so loading is always cleared here and the
        // tips list is replaced with whatever comes back.
        val realTips = FreeTip.getBestTips(cachedMatches)
        viewModel.updateState { copy(isLoading = false, tips = realTips, lastUpdated = "Today") }
        viewModel.observeMatches(realTips)
        viewModel.analyticsManager.logEvent("free_tips_loaded", mapOf("tip_count" to realTips.size, "collection_date" to "Today"))

        if (realTips.isEmpty()) {
            Log.w("FreeTipsViewModel", "No tips were generated despite having ${cachedMatches.size} matches")
            // After an empty result, at most the first three matches are checked for markets.
            // NO_TIPS_STATE then adds the error message, while isLoading stays false from the
            // earlier update.
            if (cachedMatches.isNotEmpty()) viewModel.checkMatchMarkets(cachedMatches.take(3))
            viewModel.updateState(TipsStateReducer.NO_TIPS_STATE)
            viewModel.analyticsManager.logError("free_tips_generation_failed", "No tips were generated despite having ${cachedMatches.size} matches", "free_tips")
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that it does not end up as an error state.
        throw e
    } catch (e: Exception) {
        Log.e("FreeTipsViewModel", "Error loading tips: ${e.message}", e)
        viewModel.updateState { ErrorStateReducer(e, 14)(this) as FreeTipsUiState }
        viewModel.analyticsManager.logError("free_tips_loading_error", "Error loading tips: ${e.message}", "free_tips")
    }
}
