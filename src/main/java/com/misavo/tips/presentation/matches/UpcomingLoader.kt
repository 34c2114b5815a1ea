/*
 * Fills the upcoming-matches UI state. It uses the grouped cache when that already holds matches;
 * otherwise it loads from the repository, groups the matches and fills the cache first. Loading is
 * marked at the start and cleared on success or on failure, and favorite IDs are copied in at the
 * end.
 */
package com.misavo.tips.presentation.matches

import java.util.concurrent.CancellationException

class UpcomingLoader(
    private val viewModel: UpcomingViewModel
) {
    suspend fun load() {
        val scope = viewModel._uiState
        try {
            scope.value = scope.value.copy(isLoading = true, error = null)
            val cache = viewModel.groupedMatchesCache
            val cacheGrouped = cache.groupedMatches
            if (cacheGrouped.allMatchesCount > 0) {
                val state = scope.value
                val favs = viewModel.favoritesStateManager.favoriteIds.value
                scope.value = state.copy(
                    upcomingMatches = cacheGrouped.upcoming,
                    matchCount = cacheGrouped.upcoming.size,
                    isLoading = false,
                    favoriteMatchIds = favs
                )
            } else {
                val repository = viewModel.matchesRepository
                val count = repository.syncMatchCount()
                val current = scope.value
                // The synced count is shown while loading continues and is then replaced by the
                // upcoming size below. For example, 120 synced and 40 upcoming ends at 40.
                scope.value = current.copy(matchCount = count)
                val all = viewModel.matchesRepository.loadMatchesFromCache()
                val service = viewModel.matchGroupingService
                val grouped = service.groupMatches(all)
                val cacheUpdate = viewModel.groupedMatchesCache
                cacheUpdate.updateMatches(grouped, all)
                val favs = viewModel.favoritesStateManager.favoriteIds.value
                val stateAfter = scope.value
                scope.value = stateAfter.copy(
                    upcomingMatches = grouped.upcoming,
                    matchCount = grouped.upcoming.size,
                    isLoading = false,
                    favoriteMatchIds = favs
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val state = scope.value
            scope.value = state.copy(
                isLoading = false,
                error = "Failed to load matches: ${e.message}"
            )
        }
    }
}
