/*
 * Handles each emission of the realtime matches flow by rebuilding the combined match list on
 * Dispatchers.IO. It then groups that list through the view model's grouping service and stores
 * both the groups and the flat list in the grouped-matches cache. Because emit suspends until this
 * finishes, emissions are processed one at a time, in order.
 */
package com.misavo.tips.presentation.matches

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class MatchesCollector(
    private val viewModel: AllEventsViewModel,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        processMatches(value)
    }

    private suspend fun processMatches(matches: Int) {
        val combinedMatches = withContext(Dispatchers.IO) {
            GroupMatchesCoroutine(viewModel).run()
        }

        // An empty list leaves the previous cache as it was.
        if (combinedMatches.isEmpty()) {
            return
        }

        // Get grouped matches and update state
        val groupedMatches = viewModel.matchGroupingService.groupMatches(combinedMatches)

        // Cache results
        viewModel.groupedMatchesCache.store(groupedMatches, combinedMatches)

        // Debug counts
        val inPlayCount = groupedMatches.inPlay.size
        val nextHourCount = groupedMatches.nextHour.size
        val upcomingCount = groupedMatches.upcoming.size
        val finishedCount = groupedMatches.finished.size
    }
}
