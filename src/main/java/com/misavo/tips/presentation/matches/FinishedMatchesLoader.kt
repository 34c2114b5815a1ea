/*
 * Fills the finished-matches screen state. If the shared grouped-matches cache holds any match, it
 * reads from there; otherwise it loads matches from the repository's cache, groups them and writes
 * the grouping back into the shared cache. A load always starts by setting isLoading to true and
 * clearing error. Every outcome except cancellation ends with isLoading false.
 */
package com.misavo.tips.presentation.matches

import java.util.concurrent.CancellationException

/**
 * Loads finished matches, reusing the cached grouping when it already holds matches.
 * Accesses FinishedViewModel internals via [viewModel].
 */
internal class FinishedMatchesLoader(
    private val viewModel: FinishedViewModel
) {
    suspend fun load() {
        val state = viewModel._state
        try {
            state.value =
                state.value.copy(
                    isLoading = true,
                    error = null
                )

            val cached = viewModel.groupedMatchesCache.groupedMatches

            // With allMatchesCount at 0 the repository is read instead. With, say, 12 cached
            // matches of which 3 are finished, the state gets those 3 matches and a matchCount of
            // 3.
            if (cached.allMatchesCount > 0) {
                val favoriteIds = viewModel.favoritesStateManager.favoriteIds.value
                state.value =
                    state.value.copy(
                        finishedMatches = cached.finished,
                        matchCount = cached.finished.size,
                        isLoading = false,
                        favoriteMatchIds = favoriteIds
                    )
            } else {
                val allMatches = viewModel.matchesRepository.loadMatchesFromCache()
                val grouped = viewModel.matchGroupingService.groupMatches(allMatches)
                // Storing the grouping lets a later load take the cached branch instead of
                // re-reading and regrouping.
                viewModel.groupedMatchesCache.updateMatches(grouped, allMatches)
                val favoriteIds = viewModel.favoritesStateManager.favoriteIds.value
                state.value =
                    state.value.copy(
                        finishedMatches = grouped.finished,
                        matchCount = grouped.finished.size,
                        isLoading = false,
                        favoriteMatchIds = favoriteIds
                    )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The exception message is placed in error, and the previous finishedMatches remain in
            // the state.
            state.value =
                state.value.copy(
                    isLoading = false,
                    error = "Failed to load finished matches: ${e.message}"
                )
        }
    }
}
