/*
 * Runs checkOnce only when the checking flag, read under the mutex, is false; exceptions are
 * logged, not rethrown.
 */
package app.match.sync

import android.util.Log
import kotlinx.coroutines.sync.withLock

suspend fun SubscriptionMonitor.subscriptionCheckJob() {
        try {
            val alreadyChecking = mutex.withLock { checking }
            if (!alreadyChecking) {
                checkOnce()
            }
        } catch (e: Exception) {
            Log.e(logTag, "Error during immediate subscription check: ${e.message}")
        }
    }
