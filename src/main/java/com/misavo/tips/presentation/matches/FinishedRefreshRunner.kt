/*
 * Refreshes the finished matches of a FinishedViewModel. It sets isRefreshing and clears the
 * error, then runs FinishedMatchesLoader to completion. It then clears isRefreshing and logs the
 * match count. Any other failure clears isRefreshing, stores an error message and logs the error.
 */
package com.misavo.tips.presentation.matches

import java.util.concurrent.CancellationException

class FinishedRefreshRunner(private val viewModel: FinishedViewModel) {
    suspend fun run() {
        val state = viewModel._state
        val analytics = viewModel.analyticsManager
        try {
            state.value = state.value.copy(
                isRefreshing = true,
                error = null
            )
            analytics.logEvent("finished_matches_refresh_started")
            // FinishedMatchesLoader finishes loading before the lines below run.
            FinishedMatchesLoader(viewModel).load()
            state.value = state.value.copy(isRefreshing = false)
            analytics.logEvent(
                "finished_matches_refreshed",
                mapOf(Pair("match_count", state.value.finishedMatches.size))
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it ends the coroutine instead of showing up as a refresh
            // error.
            throw e
        } catch (e: Exception) {
            state.value = state.value.copy(
                isRefreshing = false,
                error = "Failed to refresh: ${e.message}"
            )
            viewModel.analyticsManager.logError(
                "finished_refresh_error",
                "Failed to refresh finished matches: ${e.message}",
                "finished"
            )
        }
    }
}
