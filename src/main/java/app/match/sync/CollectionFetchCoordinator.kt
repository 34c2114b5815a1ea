package app.match.sync

import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Coordinator for fetch operations to prevent race conditions
 */
class CollectionFetchCoordinator @Inject constructor() {

    private val tag = "CollectionFetchCoordinator"

    // Single mutex to prevent concurrent fetches
    val mutex = Mutex()

    // Current fetch operation
    private var fetchJob: Job? = null
    private var pendingResult: CompletableDeferred<String?>? = null

    // Coroutine scope for managing fetch jobs
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Coordinate a fetch operation - returns existing result if fetch in progress
     */
    suspend fun fetchCollection(
        fetchOperation: suspend () -> String?,
        source: String
    ): String? {
        // The whole body runs under the mutex, including both awaits, so callers are served one at
        // a time and each waits until the previous result is settled.
        return mutex.withLock {
            // Check if there's already an active fetch
            pendingResult?.let { existingResult ->
                if (!existingResult.isCompleted) {
                    // Wait for existing fetch to complete
                    return try {
                        existingResult.await()
                    } catch (e: CancellationException) {
                        Log.w(tag, "⚠️ Active fetch was cancelled for '$source'")
                        null
                    } catch (e: Exception) {
                        Log.e(tag, "❌ Active fetch failed for '$source': ${e.message}")
                        null
                    }
                }
            }

            // Start new fetch operation
            val newResult = CompletableDeferred<String?>()
            pendingResult = newResult

            // The fetch runs in the coordinator's own SupervisorJob scope, so one failing fetch
            // does not cancel others; its exception is handed to the deferred.
            fetchJob = scope.launch {
                try {
                    newResult.complete(fetchOperation())
                } catch (e: Exception) {
                    newResult.completeExceptionally(e)
                }
            }

            // Cancellation and failure both become null, so callers cannot tell them from a fetch
            // that returned null.
            try {
                newResult.await()
            } catch (e: CancellationException) {
                Log.w(tag, "⚠️ Coordinated fetch was cancelled for '$source'")
                null
            } catch (e: Exception) {
                Log.e(tag, "❌ Coordinated fetch failed for '$source': ${e.message}")
                null
            }
        }
    }



}
