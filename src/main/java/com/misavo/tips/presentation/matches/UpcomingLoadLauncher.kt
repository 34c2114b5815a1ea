package com.misavo.tips.presentation.matches

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launch the update check and the fetch retry inside the supplied [CoroutineScope].
 */
internal suspend fun UpcomingViewModel.launchUpcomingLoads(scope: CoroutineScope) {
    try {
        // Both jobs run at once in the given scope, and this returns without waiting; their errors
        // are not caught by this try.
        scope.launch { checkForUpdates() }
        scope.launch { retryFetch() }
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        // Launch failures are ignored
    }
}
