/*
 * Feeds every item of the coordinator's sync progress flow into an ActivityEventHandler.
 */
package app.match.sync

import app.events.ActivityEventHandler

class FlowCollectionLoop(
    private val owner: FirestoreSyncCoordinator
) {
    suspend operator fun invoke() {
        owner.syncService.progressFlow.collect(ActivityEventHandler(owner))
    }
}
