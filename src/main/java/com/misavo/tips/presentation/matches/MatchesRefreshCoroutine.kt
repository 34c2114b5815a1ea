/*
 * Runs a refresh for MatchesViewModel, driving the UI through reducer states. A freshly loaded
 * collection id is compared with the cached one. If they match, matches reload from the local
 * cache and fetchMatches follows. Otherwise the new id is saved, the data manager is reset, and a
 * handler is launched on IO while this coroutine suspends until a data manager state satisfies
 * MatchesRefreshunRefresh. The finally block always clears the empty query.
 */
package com.misavo.tips.presentation.matches

import android.util.Log
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

internal suspend fun MatchesViewModel.runMatchesRefresh() {
    try {
        updateState(MatchesStateReducer.SetRefreshing)

        val liveCollection = withContext(Dispatchers.IO) { MatchesCollectionDateLoader() }
        // A failed lookup yields null, so needsUpdate is true unless the live id is also null.
        val cachedCollection = try {
            collectionManager.awaitCollection()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("MatchesViewModel", "Error getting cached collection", e)
            null
        }
        val needsUpdate = liveCollection != cachedCollection

        val currentUser = firebaseAuth.currentUser

        if (!needsUpdate) {
            // Collection unchanged: reload from the local cache only
            updateState(MatchesStateReducer.SetLoadingCache)
            try {
                withContext(Dispatchers.IO) { MatchLoader(false, "RefreshButton-Cache", false) }

                updateState(MatchesStateReducer.SetCacheLoad)
                delay(200)

                fetchMatches()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("MatchesViewModel", "Error refreshing from cache", e)
                handleRefreshError(e)
            }
            // Returning still runs the finally block below.
            return
        }

        try {
            saveCollectionId(liveCollection)
            collectionManager.refreshCollection()
        } catch (e: CancellationException) { throw e } catch (e: Exception) { Log.e("MatchesViewModel", "Error updating collection", e) }

        // Wait for the data manager to reach a definitive state before showing the UI
        updateState(MatchesStateReducer.SetCheckingUpdates)

        matchDataManager.resetState()

        // The handler runs as its own job in viewModelScope, and that job is passed to the
        // predicate below.
        val refreshJob = viewModelScope.launch(Dispatchers.IO) {
            MatchesRefreshuttonHandler()
        }
        // first suspends until the predicate accepts an emitted state; if the flow ends with no
        // match, the exception goes to handleRefreshError.
        matchDataManager.state.first {
            MatchesRefreshunRefresh(refreshJob)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        handleRefreshError(e)
    } finally {
        // Runs on every exit: normal, early return, error or cancellation.
        updateState(MatchesStateReducer.ClearEmptyQuery)
    }
}
