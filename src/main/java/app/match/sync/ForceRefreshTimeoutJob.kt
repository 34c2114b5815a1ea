package app.match.sync

import android.util.Log

/**
 * ✅ Force a fresh network fetch for collection date, with a timeout.
 * If the fetch returns nothing, falls back to the cached date from SharedPreferences.
 *
 * ✅ Runs the fetch through FetchCoordinator.
 */
suspend fun CollectionDateFetcher.forceRefreshWithTimeout(timeoutMs: Long): String? {
    return fetchCoordinator.fetchCollection({
        val result = fetchWithRetries(timeoutMs = timeoutMs)
        // A null fetch result falls back to the cached date; a blank cached value counts as
        // missing.
        if (result == null) {
            val cached = prefs.getString("stored_collection_date", null)
            if (!cached.isNullOrBlank()) {
                Log.d(logTag, "Fast collection check failed – using SharedPreferences: $cached")
                // Keeps collectionDate in step with what this call returns.
                collectionDate = cached
                return@fetchCollection cached
            } else {
                Log.w(logTag, "No collection available offline – returning null")
                return@fetchCollection null
            }
        }
        // The fresh result is returned as is and is not written to collectionDate here.
        result
    }, "forceRefreshWithTimeout(${timeoutMs}ms)")
}
