/*
 * Removes the matches stored under the state's cached collection on the IO dispatcher, then clears
 * the repository cache whether or not a collection was cached.
 */
package com.misavo.tips.presentation.splash

import app.repository.DeleteMatchesByCollection
import app.repository.MatchesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Deletes the matches of the cached collection, if any, and clears the repository cache. */
internal class LoadPendingDataCoroutine(
    private val viewModel: SplashViewModel
) {

    suspend fun run() {
        // This is read once from the current state, and a null collection skips the deletion step.
        val previousCollection = viewModel.state.value.cachedCollection
        if (previousCollection != null) {
            val repository = viewModel.matchesRepository as MatchesRepository
            withContext(Dispatchers.IO) {
                DeleteMatchesByCollection(repository, previousCollection).run()
            }
        }

        (viewModel.matchesRepository as MatchesRepository).clearCache()
    }
}
