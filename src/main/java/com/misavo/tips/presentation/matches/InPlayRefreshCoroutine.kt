/*
 * Reloads the cached matches and groups them, then writes the in-play group and its size into the
 * in-play view state. Refreshing stays marked while this runs, and an error message is stored if
 * it fails.
 */
package com.misavo.tips.presentation.matches

suspend fun inPlayRefreshCoroutine(viewModel: InPlayViewModel) {
    try {
        viewModel.mutableState.value = viewModel.mutableState.value.copy(isRefreshing = true, error = null)
        val matches = viewModel.matchesRepository.loadMatchesFromCache()
        val groupedMatches = viewModel.matchGroupingService.groupMatches(matches)

        viewModel.mutableState.value = viewModel.mutableState.value.copy(
            inPlayMatches = groupedMatches.inPlay,
            matchCount = groupedMatches.inPlay.size,
            isRefreshing = false
        )

        viewModel.analyticsManager.logEvent("in_play_server_time_refreshed", mapOf("match_count" to groupedMatches.inPlay.size))
    } catch (e: kotlinx.coroutines.CancellationException) {
        // Cancellation is rethrown rather than turned into an error state.
        throw e
    } catch (e: Exception) { viewModel.mutableState.value = viewModel.mutableState.value.copy(isRefreshing = false, error = "Failed to refresh: ${e.message}") }
}
