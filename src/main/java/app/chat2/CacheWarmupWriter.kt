/*
 * Hands every document of a query snapshot to the service's processMatches under the given key,
 * logging any failure instead of rethrowing it. Whatever the outcome, it then clears the service's
 * syncInProgress flag, which SnapshotSyncHandler sets before launching this writer.
 */
package app.chat2

import android.util.Log
import com.google.firebase.firestore.QuerySnapshot

internal class CacheWarmupWriter(
    private val snapshot: QuerySnapshot,
    private val viewModel: app.chat2.FirestoreSyncService,
    private val key: String,
    private val documentName: String,
    private val forceWrite: Boolean,
) {
    suspend fun write() {
        try {
            // Process matches into the cache to make them queryable
            viewModel.processMatches(key, snapshot.documents, forceWrite)
        } catch (e: Exception) {
            Log.w(
                "FirestoreSyncService",
                "⚠️ Cached warmup write failed for " +
                    "$documentName — server snapshot / explicit fetch will repopulate",
                e,
            )
        } finally {
            // This runs in finally so the flag is released even when processing throws. If it
            // stayed true, SnapshotSyncHandler's compareAndSet would keep failing and no later
            // warmup could start.
            viewModel.syncInProgress.set(false)
        }
    }
}
