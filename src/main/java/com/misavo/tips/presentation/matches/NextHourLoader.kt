/*
 * Fills the next-hour screen state, preferring the grouped-matches cache whenever it holds any
 * match. Otherwise it syncs the match count, fetches next-hour matches, groups them and writes
 * them back to the cache before showing them. Failures other than cancellation end loading with an
 * error message.
 */
package com.misavo.tips.presentation.matches

import kotlinx.coroutines.CancellationException

class NextHourLoader(private val viewModel: NextHourViewModel) {

    suspend operator fun invoke() {
        val mutableState = viewModel.mutableState
        try {
            // Clears any earlier error so that a retry starts clean.
            mutableState.value = mutableState.value.copy(isLoading = true, error = null)
            val currentCache = viewModel.groupedMatchesCache.groupedMatches
            // The cache hit depends on the count of all grouped matches, so a cache whose nextHour
            // list is empty still skips fetching.
            if (currentCache.allMatchesCount > 0) {
                mutableState.value = mutableState.value.copy(
                    nextHourMatches = currentCache.nextHour,
                    matchCount = currentCache.nextHour.size,
                    isLoading = false
                )
                return
            }
            val totalMatches = viewModel.matchesRepository.syncMatchCount()
            // matchCount shows the synced total only until it is replaced below by the next-hour
            // count.
            mutableState.value = mutableState.value.copy(matchCount = totalMatches)
            val nextHourMatchesList = viewModel.matchesRepository.fetchNextHourMatches()
            val groupedMatches = viewModel.matchGroupingService.groupMatches(nextHourMatchesList)
            viewModel.groupedMatchesCache.updateMatches(groupedMatches, nextHourMatchesList)
            mutableState.value = mutableState.value.copy(
                nextHourMatches = groupedMatches.nextHour,
                matchCount = groupedMatches.nextHour.size,
                isLoading = false
            )
        } catch (e: CancellationException) {
            // Rethrown so a cancelled load is not reported as a failure in the state.
            throw e
        } catch (e: Exception) {
            mutableState.value = mutableState.value.copy(
                isLoading = false,
                error = "Failed to load matches: ${e.message}"
            )
        }
    }
}
