/*
 * Lets startup code wait until postAuthReady is set by polling the volatile flag with suspending
 * delays instead of blocking a thread. The constructor also reads the collection cache flag once,
 * and the collection preferences are exposed as preferenceStore.
 */
package app.match.sync

import android.util.Log
import app.auth.AuthRepository
import app.jalvedor.AuthMatchRepository as UnifiedMatchesDao
import app.match.sync.CollectionPreferencesHolder as FirebaseAppCheckManager
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlinx.coroutines.delay

class PostAuthInitWaiter @Inject constructor(
    collectionDateFetcher: CollectionDateFetcher,
    collectionManager: CollectionManager,
    private val collectionPreferences: CollectionHolder,
    unifiedMatchesDao: UnifiedMatchesDao,
    authRepository: AuthRepository,
    authorizationManager: AuthorizationManager,
    firebaseAppCheckManager: FirebaseAppCheckManager
) {
    @Volatile
    var postAuthReady = false
    private val postAuthLock = ReentrantLock()
    private val postAuthCondition = postAuthLock.newCondition()
    private val TAG = "AppStartupInitializer"

    /** The collection preferences that hold the cache-valid flag. */
    val preferenceStore: CollectionHolder get() = collectionPreferences

    init {
        // Reads the cache flag once at startup; the value is not kept
        collectionPreferences.prefs().getBoolean("collection_cache_valid", false)
    }

    /**
     * Checks every 100 ms and returns true as soon as the flag is set, otherwise false when the
     * loop ends. Elapsed time rounds up to a multiple of 100, so timeoutMs 250 waits three
     * intervals, about 300 ms, and a timeout of zero or below returns false at once.
     */
    suspend fun waitForPostAuthInit(timeoutMs: Long): Boolean {
        if (postAuthReady) return true
        val checkInterval = 100L
        var elapsed = 0L
        while (elapsed < timeoutMs) {
            if (postAuthReady) return true
            delay(checkInterval)
            elapsed += checkInterval
        }
        Log.w(TAG, "⏱️ waitForPostAuthInit: TIMEOUT after ${timeoutMs}ms")
        return false
    }
}
