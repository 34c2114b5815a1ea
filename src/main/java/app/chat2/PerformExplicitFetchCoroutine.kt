/*
 * Fetches a whole Firestore collection once with get(), writes it through processMatches, then
 * checks Room's count to decide whether to mark sync finished. Sync flags are cleared first, then
 * set back to done if the result is empty or if rows exist but ready is still false.
 */
package app.chat2

import android.util.Log
import com.misavo.mpesa.ui.UiUtils
import kotlinx.coroutines.tasks.await

suspend fun FirestoreSyncService.performExplicitFetch(
    collectionName: String,
    isPremium: Boolean
): Int {
    var count = 0
    try {
        Log.w("FirestoreSyncService", "🚑 performExplicitFetch: falling back to one-shot .get() for $collectionName (premium=$isPremium)")

        // Reset sync state before the one-shot fetch
        _ready.value = false
        _fastStart.value = false
        _progress.value = 0
        fastPathActive = false

        // Suspends until the one-shot query finishes; a failure here lands in the catch and the
        // function returns 0.
        val snap = firestore.collection(collectionName).get().await()
        val docs = snap.documents

        Log.w("FirestoreSyncService", "🚑 performExplicitFetch: got ${docs.size} documents from explicit .get() for $collectionName")

        // An empty collection is treated as a finished sync, not an error.
        if (docs.isEmpty()) {
            Log.w("FirestoreSyncService", "🚑 performExplicitFetch: collection $collectionName is empty (server returned 0 docs)")
            // Still mark as complete
            _syncing.value = true
            _progress.value = 100
            _fastStart.value = true
            _ready.value = true
            fastPathActive = true
            return 0
        }

        processMatches(collectionName, docs, isPremium)

        // Recount what Room now holds for this collection
        count = matchesDao.countMatchesByDate(collectionName)
        // If ready is already true the flags are left alone; e.g. count 5 with ready false forces
        // every flag to done.
        if (count > 0 && !_ready.value) {
            // Data was written but the ready flag is still unset; force it now.
            Log.w("FirestoreSyncService", "🚑 performExplicitFetch: syncAllDocuments finished but writeComplete=false — forcing true")
            _syncing.value = true
            _progress.value = 100
            _fastStart.value = true
            _ready.value = true
            fastPathActive = true
        } else if (count == 0) {
            Log.e("FirestoreSyncService", "🚑 performExplicitFetch: FAILED — syncAllDocuments returned but Room has 0 matches")
        }
    } catch (t: Exception) {
        UiUtils.logError2("🚑 performExplicitFetch: explicit .get() failed for ", collectionName, "FirestoreSyncService", t)
    }
    return count
}
