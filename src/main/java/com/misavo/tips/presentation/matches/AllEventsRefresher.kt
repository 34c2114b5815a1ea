/*
 * Runs the view model's match sync coordinator once, forwarding the forceRefresh flag it was built
 * with.
 */
package com.misavo.tips.presentation.matches

internal class AllEventsRefresher(
    private val viewModel: AllEventsViewModel,
    private val forceRefresh: Boolean
) {
    suspend fun run() =
        viewModel.matchDataManager.matchSyncCoordinator
            .sync(forceRefresh = forceRefresh)
}
