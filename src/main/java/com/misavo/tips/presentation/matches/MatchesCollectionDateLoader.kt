/*
 * Fetches the collection date on the IO dispatcher and returns it only if it is non-blank. A null
 * or blank date becomes an exception, and failures are logged and rethrown, so callers get either
 * a usable date or an exception.
 */
package com.misavo.tips.presentation.matches

import app.match.sync.forceRefreshCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class MatchesCollectionDateLoader(private val viewModel: com.misavo.tips.presentation.matches.MatchesViewModel) {
    suspend fun load(): String {
        val ex: Exception
        try {
            val date = withContext(Dispatchers.IO) { forceRefreshCoroutine(viewModel.collectionDateFetcher) } as String?
            if (date == null || date.isBlank()) {
                throw Exception("Collection date is missing or blank")
            }
            return date
        } catch (e: CancellationException) {
            // Cancellation skips the log below.
            throw e
        } catch (e: Exception) {
            ex = e
            android.util.Log.e("MatchesViewModel", "Error fetching collection from CollectionDateFetcher", ex)
            throw ex
        }
    }
}
