package app.match.sync

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

private suspend fun AuthMatchRepository.forceFullRefreshJob(isOnline: Boolean, timeoutMs: Long, deferred: CompletableDeferred<List<Draw>?>) {
        try {
            // Perform the blocking IO work in a coroutine
            val result = withContext(Dispatchers.IO) {
                loadCachedMatches(isOnline, timeoutMs)
            }
            // Complete the deferred with the result
            deferred.complete(result)
        } catch (e: Exception) {
            // Complete with exception if needed
            if (e !is CancellationException) {
                // Cancellation is expected, so it is not logged as an error but still propagated.
                Log.e("MatchSyncCoordinator", "❌ forceFullRefresh: background work failed: ${e.message}", e)
            }
            // Every failure completes the deferred, so callers awaiting it never hang.
            deferred.completeExceptionally(e)
        } finally {
            // Clear pending fetch
            fetchMutex.withLock {
                // Clear only if still ours; a newer fetch may have replaced pendingFetch.
                if (pendingFetch == deferred) pendingFetch = null
            }
        }
    }
