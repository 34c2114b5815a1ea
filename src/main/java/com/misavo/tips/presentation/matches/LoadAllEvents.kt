package com.misavo.tips.presentation.matches

/**
 * Syncs all events through the match sync coordinator, optionally forcing a refresh.
 */
class LoadAllEvents(
    private val viewModel: AllEventsViewModel,
    private val forceRefresh: Boolean
) {
    /**
     * forceRefresh goes to sync unchanged; the result is whatever sync returns.
     */
    suspend operator fun invoke() = viewModel.matchDataManager.matchSyncCoordinator.sync(forceRefresh)
}
