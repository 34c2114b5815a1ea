/*
 * Runs a forced full refresh for the active collection date, raising countFlow from 10 to 100 as
 * stages finish: clear flow states, refresh the collection, reset and restart the sync, await
 * listener attachment, then await sync progress. Either wait failing throws
 * MatchSyncTimeoutException; on success the date is marked synced and cached and its matches are
 * returned.
 */
package app.match.sync

import com.misavo.tips.common.utils.MatchSyncTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class ForceRefreshAction(
    private val viewModel: MatchSyncCoordinator,
    private val force: Boolean,
    private val timeoutMillis: Long
) {
    suspend operator fun invoke(scope: CoroutineScope): List<*> {
        viewModel.countFlow.value = 10
        viewModel.firestoreSyncService.clearFlowStates()

        viewModel.countFlow.value = 15
        val activeDate = viewModel.collectionManager.refreshCollection()
        viewModel.collectionManager.collectionChanged = false

        viewModel.countFlow.value = 20
        viewModel.firestoreSyncService.resetSync(activeDate, force)

        viewModel.countFlow.value = 22

        viewModel.firestoreSyncService.startSync(force, false)
        // Anything but true within 120 s, including the null from a timeout, aborts the refresh.
        val attached = withTimeoutOrNull(120_000) {
            viewModel.firestoreSyncService.awaitInitialSync()
        }
        if (attached != true) {
            throw MatchSyncTimeoutException("forceFullRefresh: listener attachment failed after 120s")
        }

        viewModel.countFlow.value = 40

        val job = scope.launch {
            viewModel.countUp()
        }
        // countUp runs beside this wait and is cancelled before the result is checked, so it stops
        // on success and on timeout alike.
        val done = withTimeoutOrNull(timeoutMillis) { StateAwaiter(viewModel)() }
        job.cancel()
        if (done != true) {
            throw MatchSyncTimeoutException("forceFullRefresh: sync timed out after ${timeoutMillis}ms")
        }
        viewModel.countFlow.value = 100
        viewModel.markSynced()
        viewModel.fetchFlagManager.markCollectionCached(activeDate, force)
        return viewModel.loadMatchesForDate(force, activeDate)
    }
}
