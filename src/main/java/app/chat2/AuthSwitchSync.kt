/*
 * Under syncMutex, moves the user's Firestore listener to the session key for a new auth state,
 * first clearing cached data and resetting sync flags when auth flipped or force is set.
 */
package app.chat2

import android.util.Log
import kotlinx.coroutines.sync.withLock

private suspend fun FirestoreSyncService.switchAuthSync(nowAuth: Boolean, force: Boolean) {
    val userId = collectionManager.currentUserId.value as String? ?: return
    val newKey = sessionKeyFor(userId, authenticated = nowAuth)
    
    // Wait for post-auth init before starting sync switch
    if (!startupInitializer.awaitReady(2000L)) {
        Log.w("FirestoreSyncService", "\u00e2\u008f\u00b1\u00ef\u00b8\u008f updateListenerIfNeeded: Post-auth init NOT ready after 2s \u00e2\u20ac\u201d proceeding")
    }
    
    syncMutex.withLock {
        val currentKey = sessionKey.get()

        // Skip reload if configuration unchanged
        if (!force && currentKey == newKey) {
            return
        }

        val wasAttached = attached.get()
        val wasAuth = isPremium.get()
        // Counts as a change only once a listener was attached, so a first attach wipes only when
        // forced.
        val authStateChanged = wasAttached && wasAuth != nowAuth
        val shouldWipe = authStateChanged || force
        attached.set(true)

        if (shouldWipe) {
            try {
                // Clears the previous state's data when auth flipped, e.g. wasAuth true and
                // nowAuth false clears the authenticated set; a forced call clears the current
                // state's data.
                val authStateToClear = if (authStateChanged) wasAuth else nowAuth

                fetchFlagManager.clearCollection(
                    userSubcollection = userId,
                    wasAuthenticated = authStateToClear
                )

                sessionKeyFor(userId, authenticated = authStateToClear)

                ready.value = false
                fastStart.value = false
                syncing.value = false
                progress.value = 0

            } catch (e: Exception) {
                // A failed wipe is only logged; the listener is still detached and reattached
                // below.
                Log.e("FirestoreSyncService", "Error during auth switch", e)
            }
        }

        detachListener()
        attachListener(newKey, userId, nowAuth, internalReload = true)
    }
}
