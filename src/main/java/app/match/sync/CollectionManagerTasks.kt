package app.match.sync

/**
 * Seeds the manager with the collection stored by the last session, so readers have a collection
 * before the first fetch from zdate/zdate returns.
 */
internal suspend fun CollectionManager.loadCorrelations() {
    val stored = fetcher.loadStoredCollectionDate() ?: fetcher.prefs.getString("current_collection", null) ?: return
    if (collectionFlow.value == null) {
        lastCollection = stored
        saveCurrentCollection(stored)
    }
}

/** Fetches today's collection name from the server, retrying within [timeoutMs]. */
internal suspend fun analysisRunner(manager: CollectionManager, timeoutMs: Long): String? =
    manager.fetcher.fetchWithRetries(timeoutMs)
