/*
 * Runs allEventsFetchCoroutine on the IO dispatcher, then hands a non-empty result to
 * updateMatches, marked as not from cache.
 */
package com.misavo.tips.presentation.matches

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AllEventsLoader(private val viewModel: AllEventsViewModel) {

    suspend operator fun invoke() {
        val totalMatches = withContext(Dispatchers.IO) { allEventsFetchCoroutine(viewModel) }
        // An empty fetch leaves the matches already held by the view model untouched.
        if (totalMatches.isNotEmpty()) {
            totalMatches.size
            viewModel.updateMatches(totalMatches, fromCache = false)
        }
    }
}
