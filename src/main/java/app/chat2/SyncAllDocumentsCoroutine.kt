/*
 * Writes a snapshot to the cache, then marks sync done, records the fetch and activates the
 * collection's session key.
 */
package app.chat2

import com.google.firebase.firestore.QuerySnapshot

private suspend fun FirestoreSyncService.syncAllDocuments(
    snapshot: QuerySnapshot,
    collectionName: String,
    isPremium: Boolean,
    source: String
) {
    try {
        processSnapshot(snapshot, collectionName, isPremium)
        fastPathActive = true
        fastPathUntil = System.currentTimeMillis() + 10_000L
        _syncing.value = true
        _progress.value = 100
        fetchFlagManager.setFetched(collectionName, isPremium)
        _fastStart.value = true
        _ready.value = true
        val codeKey = sessionManager.keyFor(collectionName, isPremium)
        sessionManager.activate(codeKey)
    } finally {
        syncInProgress.set(false)
    }
}
