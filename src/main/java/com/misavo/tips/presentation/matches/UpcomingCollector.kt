/*
 * Keeps the upcoming list in UI state in step with the grouped-matches cache by re-reading the
 * cache on every emission of its counter flow.
 */
package com.misavo.tips.presentation.matches

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class UpcomingCollector(
    private val viewModel: UpcomingViewModel
) {
    suspend fun collect() {
        val cache = viewModel.groupedMatchesCache
        val grouped = cache.updateCounterFlow
        grouped.collectLatest {
            val groupedMatches = cache.groupedMatches
            // An empty cache (allMatchesCount 0) leaves the current list in place.
            if (groupedMatches.allMatchesCount > 0) {
                viewModel._uiState.update { it.copy(upcomingMatches = groupedMatches.upcoming, matchCount = groupedMatches.upcoming.size) }
            }
        }
    }
}
