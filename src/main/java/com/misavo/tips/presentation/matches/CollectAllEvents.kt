package com.misavo.tips.presentation.matches

/**
 * Collects the shared event flow of the all-events view model; never returns normally.
 */
class CollectAllEvents(private val viewModel: AllEventsViewModel) {
    suspend operator fun invoke() {
        // One ActivityEventHandler instance handles every event the flow emits.
        viewModel.collectionDateFetcher.events.collect(ActivityEventHandler(viewModel))
    }
}
