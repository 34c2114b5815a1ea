/*
 * Loads one match by id through getMatchUseCase using the user's premium status. Loading is set
 * around the call, and the start and the outcome are logged to analytics. A found match starts an
 * odds observation job that replaces any earlier one. A success with null data sets no error and
 * starts no observation.
 */
package com.misavo.tips.presentation.matches

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import repository.AuthRepositoryImpl
import util.FetchResult

/**
 * Fetch match details by ID and report the outcome to analytics.
 */
internal suspend fun MatchDetailsViewModel.fetchMatchDetails(matchId: String) {
    loading.value = true
    error.value = null

    analyticsManager.logEvent("match_details_fetch_started", mapOf("match_id" to matchId))

    // Premium only when the status is exactly true; null counts as false.
    val isPremium = (authRepository as AuthRepositoryImpl).publicAuthState.value.premiumStatus == true
    when (val result = getMatchUseCase(matchId, isPremium)) {
        is FetchResult.Success -> {
            val match = result.data
            if (match != null) {
                // Analytics
                viewModelScope.launch {
                    analyticsManager.logMatchDetailsViewed(match)
                }
                analyticsManager.logEvent("match_details_fetch_success", mapOf("match_id" to matchId))

                // Cancel the previous observation before starting a new one for this match
                collectionJob?.cancel()
                // Only one odds observer runs at a time because the job is kept here and cancelled
                // on the next fetch.
                collectionJob = viewModelScope.launch {
                    observeMatchOdds(matchId)
                }
            }
        }
        is FetchResult.Error -> {
            val msg = result.message ?: "Unknown error occurred"
            error.value = msg
            analyticsManager.logError("match_details_fetch_error", msg, "match_details")
        }
    }

    // Cleared after both result branches.
    loading.value = false
}
