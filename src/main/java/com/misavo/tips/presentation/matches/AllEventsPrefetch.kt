/*
 * Runs AllEventsAwaitSyncCoroutine for the view model on the IO dispatcher and suspends until it
 * finishes.
 */
package com.misavo.tips.presentation.matches

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AllEventsPrefetch(private val viewModel: AllEventsViewModel) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) { AllEventsAwaitSyncCoroutine(viewModel)() }
    }
}
