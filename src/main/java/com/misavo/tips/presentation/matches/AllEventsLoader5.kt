/*
 * Starts a match sync through the view model's sync coordinator, passing the forceRefresh flag.
 */
package com.misavo.tips.presentation.matches

internal class AllEventsLoader5(
    private val viewModel: AllEventsViewModel,
    private val forceRefresh: Boolean
) {
    suspend fun run() = viewModel.matchDataManager.matchSyncCoordinator.sync(forceRefresh = forceRefresh)
}
