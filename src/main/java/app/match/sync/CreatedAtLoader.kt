/*
 * Returns a collection's createdAt in seconds, using the cached value when positive and otherwise
 * forcing one refresh on the IO dispatcher before reading it again; the class exposes the same
 * logic to callers.
 */
package app.match.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadCreatedAt(repository: CollectionDateFetcher): Long {
    return repository.createdAtSeconds.takeIf { it > 0L } ?: run {
        withContext(Dispatchers.IO) {
            repository.forceRefreshCreatedAt()
        }
        // A value still zero or negative after the refresh throws IllegalStateException rather
        // than returning.
        val refreshedSecs = repository.createdAtSeconds.takeIf { it > 0L }
            ?: error("Could not retrieve createdAt timestamp from Firestore")
        refreshedSecs
    }
}

/** The form the subscription screen calls: [run] gives the collection's createdAt in seconds. */
class CreatedAtLoader(private val repository: CollectionDateFetcher) {
    suspend fun run(): Long = loadCreatedAt(repository)
}
