/*
 * Resolves the collection date from the in-memory value, then from a non-blank stored preference
 * copied into memory and state, and otherwise through the fetch coordinator with a retrying
 * 30-second fetch.
 */
package app.match.sync

suspend fun loadCollectionDate(repository: CollectionDateFetcher): String? {
    repository.collectionDate?.let { return it }

    val storedDate = repository.prefs.getString("stored_collection_date", null)?.takeIf { it.isNotBlank() }
    if (storedDate != null) {
        val logTag = repository.logTag
        repository.collectionDate = storedDate
        repository.dateState.value = storedDate
        return storedDate
    }

    val logTag = repository.logTag

    return repository.fetchCoordinator.fetchCollection(
        fetchOperation = {
            repository.fetchWithRetries(
                timeoutMs = 30000L
            )
        },
        source = "fetchCurrentDate"
    )
}
