/*
 * Decides whether the signed-in user is premium, trying a five-minute in-memory cache, then a
 * server read of users/{uid}, then a cache-only read, then last-known values in memory. Successful
 * reads update the manager's shared cache, last-known value and fallbackStatus.
 */
package app.match.sync

import android.util.Log
import com.google.firebase.firestore.Source
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Command object for FetchPremiumStatus.
 */
class FetchPremiumStatus(private val manager: AuthorizationManager) {

    /**
     * Executes the command.
     */
    suspend fun run(): Boolean {
        // Bypass returns before any cache or network access and leaves fallbackStatus unchanged.
        if (manager.bypassState.value) return false
        // With no signed-in user, fallbackStatus is set to false.
        val uid = manager.firebaseAuth.currentUser?.uid ?: run {
            manager.fallbackStatus.value = false
            return false
        }

        // Return cached value if still fresh (5 minutes)
        manager.cachedPremium.get()?.let { (cached, timestamp) ->
            if (System.currentTimeMillis() - timestamp < 300_000L) {
                // Example: a value stored 299,999 ms ago is returned here; at 300,000 ms it is
                // stale and the server is read instead.
                val result = if (manager.bypassState.value) false else cached
                manager.fallbackStatus.value = result
                return result
            }
        }

        try {
            val snapshot = manager.firestore.collection("users").document(uid).get().await()
            val premium = if (snapshot.exists()) {
                // Records that a document existed for this uid, so a later read that finds it
                // missing sets checking to true.
                manager.inFlight[uid] = true
                snapshot.getBoolean("isPremium") ?: false
            } else {
                if (manager.inFlight.containsKey(uid)) {
                    manager.checking.value = true
                }
                false
            }
            manager.cachedPremium.set(premium to System.currentTimeMillis())
            manager.lastKnownPremium.set(premium)
            if (!manager.bypassState.value) manager.fallbackStatus.value = premium

            // Handle the fetched status in the background
            manager.scope.launch {
                // handleCheckFinish runs on the manager's scope, so the result returns without
                // waiting for it.
                manager.handleCheckFinish(uid, premium)
            }
            return premium
        } catch (e: Exception) {
            Log.e("AuthorizationManager", "Error fetching premium status from server", e)
        }

        // Fallback: read from persistent cache (offline)
        try {
            // Reached only if the server read threw; failures of this cache read are ignored.
            val cachedDoc = manager.firestore.collection("users").document(uid)
                .get(Source.CACHE).await()
            if (cachedDoc.exists()) {
                manager.inFlight[uid] = true
                val cachedPremium = cachedDoc.getBoolean("isPremium") ?: false
                manager.cachedPremium.set(cachedPremium to System.currentTimeMillis())
                manager.lastKnownPremium.set(cachedPremium)
                manager.premiumOverride.value = cachedPremium
                if (!manager.bypassState.value) manager.fallbackStatus.value = cachedPremium
                return cachedPremium
            }
        } catch (e: Exception) {}

        // Final fallback: last known values held in memory
        val fallback = manager.lastKnownPremium.get()
            ?: manager.fallbackStatus.value
            ?: manager.cachedPremium.get()?.first
        // Fallback order is lastKnownPremium, then fallbackStatus, then the cached pair's value,
        // and false if all are null.
        Log.w("AuthorizationManager", "fetchPremiumStatus: offline/error — using fallback=$fallback")
        return fallback ?: false
    }
}
