/*
 * Watches the needed-collection state and calls onCollectionChanged only when the collection name
 * differs from the previous one, suspending while the flow is collected.
 */
package app.repository

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun BookingCodeRepository.CacheFlowObserver() {
    collectionStore.markAsNeededCollection
        .map { state -> state.collectionName }
        .distinctUntilChanged()
        .collect { collection -> onCollectionChanged(collection) }
}
