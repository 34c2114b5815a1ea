package com.misavo.tips.presentation.matches

import kotlinx.coroutines.flow.collectLatest

class UpcomingCollector(
    private val viewModel: UpcomingViewModel
) {
    suspend fun collect() {
        val cache = viewModel.groupedMatchesCache
        val grouped = cache.stateFlow
        // collectLatest cancels the previous collector call when newer groupings arrive.
        grouped.collectLatest(
            UpcomingMatchesCollector(viewModel)
        )
    }
}
