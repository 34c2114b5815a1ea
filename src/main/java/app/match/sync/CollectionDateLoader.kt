/*
 * Resolves the collection date. A remote fetch with a 30-second timeout wins; otherwise the stored
 * preference value is cached on the owner and returned.
 */
package app.match.sync

import kotlinx.coroutines.CoroutineScope

internal suspend fun collectionDateLoader(owner: CollectionDateFetcher, scope: CoroutineScope): String? {
    val remote = owner.fetchWithRetries(timeoutMs = 30_000L)
    if (remote != null) {
        return remote
    }
    val stored = owner.prefs.getString("stored_collection_date", null)
    // A blank stored value counts as missing, the same as null.
    if (stored.isNullOrBlank()) {
        android.util.Log.w(owner.logTag, "No collection available – returning null")
        return null
    }
    android.util.Log.w(owner.logTag, "All Firestore attempts failed – using SharedPreferences: $stored")
    owner.collectionDate = stored
    return stored
}
