/*
 * Decides what to do with a server snapshot by comparing its size with the local row count for the
 * key. When local data is at least as large, it marks the service ready without writing, setting
 * the same state as SnapshotApplier. When the local cache is empty and the server has documents,
 * it starts a background CacheWarmupWriter guarded by syncInProgress. In every other case it does
 * nothing.
 */
package app.chat2

import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.launch

internal class SnapshotSyncHandler(
    private val snapshot: QuerySnapshot,
    private val viewModel: app.chat2.FirestoreSyncService,
    private val key: String,
    private val documentName: String,
    private val forceWrite: Boolean,
) {
    suspend fun handle() {
        val localCount = viewModel.matchesDao.countMatchesByDate(key)
        val serverCount = snapshot.documents.size

        // For example, local 12 and server 10 take this branch. Local 5 and server 10, or local 0
        // and server 0, fall through without changing any state.
        if (localCount > 0 && localCount >= serverCount) {
            viewModel.fastPathActive = true
            viewModel.fastPathUntil = System.currentTimeMillis() + 10_000L
            viewModel.syncing.value = true
            viewModel.progress.value = 100
            viewModel.fastStart.value = true
            viewModel.ready.value = true
            viewModel.fetchFlagManager.markFetched(key, forceWrite)
            val bookingCode = viewModel.sessionManager.sessionKey(key, forceWrite)
            viewModel.sessionManager.markReady(bookingCode)
        } else {
            if (serverCount > 0 && localCount == 0) {
                // Only the caller that flips the flag from false to true launches a writer. A
                // snapshot that arrives while a warmup is running is ignored.
                if (viewModel.syncInProgress.compareAndSet(false, true)) {
                    // Local cache is empty: populate it from
                    // this snapshot in the background.
                    viewModel.scope.launch {
                        app.chat2.CacheWarmupWriter(
                            snapshot = snapshot,
                            viewModel = viewModel,
                            key = key,
                            documentName = documentName,
                            forceWrite = forceWrite,
                        ).write()
                    }
                }
                // syncInProgress remains true from
                // compareAndSet above — reset by
                // CacheWarmupWriter on completion.
            }
        }
    }
}
