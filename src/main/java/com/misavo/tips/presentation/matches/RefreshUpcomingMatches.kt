/*
 * Runs one forced reload of upcoming matches, wrapping it in the isRefreshing flag of the view
 * model's UI state and logging start, success with a match count, or failure to analytics.
 */
package com.misavo.tips.presentation.matches

import kotlinx.coroutines.CancellationException

/**
 * Force refresh upcoming matches
 */
class RefreshUpcomingMatches(private val viewModel: UpcomingViewModel) {
    suspend operator fun invoke() {
        try {
            // Clearing error here removes an old failure message as soon as a retry starts.
            viewModel._uiState.value = viewModel._uiState.value.copy(isRefreshing = true, error = null)
            viewModel.analyticsManager.logEvent("upcoming_matches_refresh_started")
            UpcomingLoader(viewModel).load()
            viewModel._uiState.value = viewModel._uiState.value.copy(isRefreshing = false)
            // The count is read after the load, so it reflects the list the loader left in the UI
            // state.
            viewModel.analyticsManager.logEvent(
                eventName = "upcoming_matches_refreshed",
                params = mapOf("match_count" to viewModel._uiState.value.upcomingMatches.size)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel._uiState.value = viewModel._uiState.value.copy(isRefreshing = false, error = "Failed to refresh: ${e.message}")
            viewModel.analyticsManager.logError(
                errorCode = "upcoming_refresh_error",
                errorMessage = "Failed to refresh upcoming matches: ${e.message}",
                screen = "upcoming"
            )
        }
    }
}
