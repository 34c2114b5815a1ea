/*
 * Suspends until progressFlow first satisfies ProgressReachedPredicate(2, null); it only ever
 * returns true, so failure comes from the caller's timeout.
 */
package app.match.sync

import kotlinx.coroutines.flow.first

class StateAwaiter(
    private val viewModel: MatchSyncCoordinator
) {
    suspend operator fun invoke(): Boolean {
        val progressFlow = viewModel.firestoreSyncService.progressFlow
        progressFlow.first(ProgressReachedPredicate(2, null) as suspend (Int) -> Boolean)
        return true
    }
}
