/*
 * Feeds every match-data state into one shared observer, and collectLatest cancels an unfinished
 * handler when a newer snapshot arrives.
 */
package com.misavo.tips.presentation.matches

import kotlinx.coroutines.flow.collectLatest

class AllEventsStateCollector(
    private val viewModel: AllEventsViewModel
) {
    suspend fun run() {
        val observer = AllEventsMatchesObserver(viewModel)
        viewModel.matchDataManager.state.collectLatest { observer.onSnapshot(it) }
    }
}
