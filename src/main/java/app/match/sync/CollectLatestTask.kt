/*
 * Collects the Firestore sync service's enabled state, cancelling any unfinished
 * RefreshWhenEnabled pass when a newer value arrives.
 */
package app.match.sync

import kotlinx.coroutines.flow.collectLatest

internal class CollectLatestTask(
    private val owner: MatchDataManager
) {
    suspend fun run() {
        owner.firestoreSyncService.state.collectLatest { RefreshWhenEnabled(owner).invoke(it) }
    }

}
