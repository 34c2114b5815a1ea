package app.chat2

import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FirestoreSyncService.cacheSnapshotInROOM(
    snapshot: QuerySnapshot,
    collectionName: String
) {
    // Runs on the IO dispatcher so the Room writes stay off the caller's thread. Suspends until
    // caching finishes.
    withContext(Dispatchers.IO) {

        // Create a change source object directly from the snapshot
        val changeSource = FirestoreChangeProcessor(this@cacheSnapshotInROOM, snapshot, collectionName)

        // Call the local helper with the provided snapshot
        cacheSnapshotInROOMInternal(changeSource)
    }
}
