/*
 * Writes a snapshot's documents through processMatches without checking local state, then marks
 * the service ready. It opens a 10-second fast path, sets progress to 100, records the fetch and
 * marks the session ready. An exception from processMatches skips all of these steps and
 * propagates to the caller.
 */
package app.chat2

import com.google.firebase.firestore.QuerySnapshot

internal class SnapshotApplier(
    private val snapshot: QuerySnapshot,
    private val viewModel: app.chat2.FirestoreSyncService,
    private val key: String,
    private val documentName: String,
    private val forceWrite: Boolean
) {
    suspend fun applySnapshot() {
        try {
            val allDocuments = snapshot.documents
            viewModel.processMatches(key, allDocuments, forceWrite)

            viewModel.fastPathActive = true
            viewModel.fastPathUntil = System.currentTimeMillis() + 10_000L
            viewModel.syncing.value = true
            viewModel.progress.value = 100
            viewModel.fetchFlagManager.markFetched(key, forceWrite)
            viewModel.fastStart.value = true
            viewModel.ready.value = true
            val bookingCode = viewModel.sessionManager.sessionKey(key, forceWrite)
            viewModel.sessionManager.markReady(bookingCode)
        } finally {
            // Cleared in finally so the sync guard is released even when processing throws.
            viewModel.syncInProgress.set(false)
        }
    }
}
