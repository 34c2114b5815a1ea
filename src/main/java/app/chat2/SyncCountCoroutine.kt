/*
 * Compares Room's cached count for a collection with the snapshot size, then either marks sync
 * done without writing or starts a background cache fill.
 */
package app.chat2

import android.util.Log
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.launch

private suspend fun FirestoreSyncService.syncCountLink(
    snapshot: QuerySnapshot,
    normalizedKey: String,
    flagCollection: String,
    isPremium: Boolean
) {
    val cached = matchesDao.countMatchesByDate(flagCollection)
    val total = snapshot.size()
    // Example: cached 12 and total 10 take this branch; cached 3 and total 10 match neither
    // branch, so nothing happens.
    if (cached > 0 && cached >= total) {
        // ✅ Cache already correct. Mark sync complete without re-writing.
        fastPathActive = true
        fastPathUntil = System.currentTimeMillis() + 10000L
        _syncing.value = true
        _progress.value = 100
        _fastStart.value = true
        _ready.value = true
        fetchFlagManager.setFetched(flagCollection, isPremium)
        val codeKey = sessionManager.keyFor(flagCollection, isPremium)
        sessionManager.activate(codeKey)
    } else if (total > 0 && cached == 0) {
        // Snapshot exists but nothing cached yet — warm the cache
        scope.launch {
            // Runs in a launched coroutine that is not awaited, so the function returns before the
            // write ends and errors are only logged.
            try {
                processSnapshot(snapshot, flagCollection, isPremium)
            } catch (e: Exception) {
                Log.e("FirestoreSyncService", "Error in cached tips warmup", e)
            }
        }
    }
}
