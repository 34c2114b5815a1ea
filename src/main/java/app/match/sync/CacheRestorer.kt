/*
 * Copies the saved current-collection string from the fetcher's preferences back into the
 * collection manager, and logs any failure instead of propagating it.
 */
package app.match.sync

import android.util.Log

/**
 * Responsible for cache restoration.
 */
class CacheRestorer(
    private val cache: CollectionManager
) {

    /**
     * Restore collection from cache
     */
    fun restore() {
        try {
            val cachedCollection = cache.fetcher.prefs.getString("current_collection", null)
            // A missing key yields null, which leaves the manager's state untouched.
            if (cachedCollection != null) {
                cache.lastCollection = cachedCollection
                cache.saveCurrentCollection(cachedCollection)
            }
        } catch (e: Exception) {
            Log.e(cache.tag, "Error loading from cache", e)
        }
    }
}
