/*
 * Clears any error, launches a load of next-hour matches and logs the start and end of the refresh
 * to analytics.
 */
package com.misavo.tips.presentation.matches

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

private class NextHourRefreshAction(
    private val viewModel: NextHourViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            viewModel.mutableState.value = viewModel.mutableState.value.copy(
                error = null
            )

            viewModel.analyticsManager.logEvent("next_hour_matches_refresh_started")

            // The loader is launched and not awaited, so the steps below run before it finishes.
            viewModel.viewModelScope.launch {
                NextHourLoader(viewModel).invoke()
            }

            viewModel.mutableState.value = viewModel.mutableState.value.copy()
            // match_count is read right after the launch, so it can hold the count from before
            // this load.
            viewModel.analyticsManager.logEvent(
                "next_hour_matches_refreshed", mapOf(
                    "match_count" to viewModel.mutableState.value.nextHourMatches.size
                )
            )

        } catch (e: CancellationException) {
            // Cancellation is rethrown so it ends the coroutine and is not recorded as a refresh
            // error.
            throw e
        } catch (e: Exception) {
            // Only failures in the steps of this method reach here, not failures inside the
            // launched loader.
            viewModel.mutableState.value =
                viewModel.mutableState.value.copy(
                    error = "Failed to refresh: ${e.message}"
                )
            viewModel.analyticsManager.logError(
                "next_hour_refresh_error", "Failed to refresh next hour matches: ${e.message}",
                "next_hour"
            )
        }
    }

}
