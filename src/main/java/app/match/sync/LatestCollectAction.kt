/*
 * Feeds auth state to ToggleCollector as signed-in = non-null; collectLatest cancels an unfinished
 * toggle on each new state.
 */
package app.match.sync

import kotlinx.coroutines.flow.collectLatest

class LatestCollectAction(
    private val viewModel: SubscriptionMonitor
) {
    suspend operator fun invoke() {
        viewModel.authManager.authState.collectLatest { value -> ToggleCollector(viewModel)(value != null) }
    }
}
