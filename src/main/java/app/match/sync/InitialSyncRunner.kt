/*
 * Starts ProgressCounter in the given scope without waiting for it, then runs ResultPoller on the
 * IO dispatcher and returns true once that poller returns.
 */
package app.match.sync

import app.chat2.ResultPoller
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InitialSyncRunner(
    private val owner: FirestoreSyncCoordinator
) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        scope.launch { ProgressCounter(owner)() }
        withContext(Dispatchers.IO) { ResultPoller(owner.syncService)() }
        return true
    }
}
