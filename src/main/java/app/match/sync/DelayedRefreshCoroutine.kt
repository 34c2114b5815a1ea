package app.match.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the collection fetcher's forced refresh on the IO dispatcher with half of [delayMs].
 */
internal suspend fun delayedRefreshCoroutine(target: CollectionManager, delayMs: Long): Any? {
    val fetch = target.fetcher
    val halfDelay = delayMs / 2
    return withContext(Dispatchers.IO) {
        // For example, delayMs 3000 passes 1500; integer division floors odd values.
        fetch.fetchWithRetries(halfDelay)
    }
}
