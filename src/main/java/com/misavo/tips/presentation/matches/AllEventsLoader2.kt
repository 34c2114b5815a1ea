package com.misavo.tips.presentation.matches

import kotlinx.coroutines.CoroutineScope

private class AllEventsLoader2(
    private val viewModel: AllEventsViewModel,
    private val matchIds: List<com.misavo.tips.domain.model.Match>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The cache receives both the groups and the ids they were built from.
        val groups = viewModel.matchGroupingService.groupMatches(matchIds)

        // Update the cache with the grouped matches
        viewModel.groupedMatchesCache.updateMatches(groups, matchIds)

        // Group sizes are read without further use
        groups.inPlay.size
        groups.nextHour.size
        groups.upcoming.size
        groups.finished.size
    }

}
