package com.misavo.tips.presentation.matches

/**
 * Extension function for AllEventsViewModel
 * This delegates to the MatchSyncCoordinator with a 90 second timeout
 */
suspend fun AllEventsViewModel.fetchAllEvents(forceRefresh: Boolean): MatchSyncResult {
    // The timeout is in milliseconds: 90000 is 90 seconds.
    return matchDataManager.matchSyncCoordinator.syncWithTimeout(forceRefresh, 90000L)
}
