/*
 * Runs a fetch block and settles the given deferred with the block's result on success, with
 * cancellation when cancelled, and with a logged null on any other exception. Afterwards it clears
 * the manager's active job and deferred under the manager's mutex.
 */
package app.match.sync

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.withLock

class GuardedFetchOperation(
    private val manager: CollectionFetchCoordinator,
    private val operationName: String,
    private val block: suspend () -> String?,
    private val deferred: CompletableDeferred<String?>
) {
    suspend operator fun invoke() {
        try {
            deferred.complete(block())
        } catch (e: CancellationException) {
            Log.w(manager.TAG, "⚠️ Fetch operation '${operationName}' was cancelled")
            deferred.cancel(e)
        } catch (e: Exception) {
            Log.e(manager.TAG, "❌ Fetch operation '${operationName}' failed: ${e.message}", e)
            deferred.complete(null)
        } finally {
            manager.mutex.withLock {
                // Entries are cleared only once the recorded job has completed, so the entries of
                // a job that is still running stay in place.
                if (manager.activeFetchJob?.isCompleted == true) {
                    manager.activeFetchJob = null
                    manager.activeFetchDeferred = null
                }
            }
        }
    }
}
