package com.misavo.tips.presentation.matches

import kotlinx.coroutines.CancellationException

/** Refreshes the in-play matches of [InPlayViewModel]. */
internal class InPlayRefreshCoroutine2(private val viewModel: InPlayViewModel) {

    suspend fun run() {
        val state = viewModel.mutableState
        val analytics = viewModel.analyticsManager
        try {
            state.value = state.value.copy(isRefreshing = true, error = null)
            analytics.logEvent("in_play_matches_refresh_started")

            // The loader runs in this coroutine and is awaited, so its failures reach the catch
            // below.
            InPlayMatchesLoader(viewModel).run()

            state.value = state.value.copy(isRefreshing = false)

            // Read after the loader completes, so the count reflects the new load.
            val matchCount = state.value.inPlayMatches.size
            analytics.logEvent("in_play_matches_refreshed", mapOf("match_count" to matchCount))

        } catch (e: CancellationException) {
            // Rethrown so cancellation is not reported as a refresh error.
            throw e
        } catch (e: Exception) {
            state.value = state.value.copy(
                isRefreshing = false,
                error = "Failed to refresh: ${e.message}"
            )

            analytics.logError(
                "in_play_refresh_error",
                "Failed to refresh in-play matches: ${e.message}",
                "in_play"
            )
        }
    }
}
