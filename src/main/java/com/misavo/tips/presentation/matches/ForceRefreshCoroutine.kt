/*
 * Force-refreshes the matches under a `refreshing` flag. A non-empty result is de-duplicated and
 * stored. An empty or timed-out result starts a background fetch for a signed-in user, or shows
 * "no matches" otherwise.
 */
package com.misavo.tips.presentation.matches

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import app.alleto.ErrorStateReducer

/** Force-refreshes the matches of [MatchesViewModel]. */
internal class ForceRefreshCoroutine(private val viewModel: MatchesViewModel) {

    suspend fun run() {
        viewModel.refreshing = true
        try {
            viewModel.updateState(MatchesStateReducer.SetLoadingMessage)

            // After 10,000 ms the fetch is cancelled and null is returned, so a timeout is handled
            // the same way as an empty list.
            val firestoreMatches = withTimeoutOrNull(10_000) { viewModel.fetchMatchesFromFirestore() }
                ?: emptyList()

            if (firestoreMatches.isNotEmpty()) {
                // Deduplicate matches by ID
                val uniqueMatches = firestoreMatches.distinctBy { it.id }
                if (uniqueMatches.size < firestoreMatches.size) {
                    Log.w("MatchesViewModel", "Removed ${firestoreMatches.size - uniqueMatches.size} duplicate matches")
                }
                viewModel.matchDataManager.updateMatches("ForceRefresh", uniqueMatches)
            } else {
                val currentUser = viewModel.firebaseAuth.currentUser
                if (currentUser != null) {
                    viewModel.updateState(MatchesStateReducer.SetFetchingMessage)
                    // This job is not awaited. Its errors never reach the catch below, and
                    // `refreshing` is cleared before it finishes.
                    viewModel.viewModelScope.launch { MatchesFirestoreFetcher(viewModel).run() }
                } else {
                    viewModel.updateState(MatchesStateReducer.ShowNoMatches)
                }
            }
        } catch (e: CancellationException) {
            // Don't set error state for cancellation
            throw e
        } catch (e: Exception) {
            Log.e("MatchesViewModel", "Error during force refresh from Room", e)
            viewModel.handleRefreshError(e)
        } finally {
            // This runs on success, on error and on cancellation.
            viewModel.refreshing = false
        }
    }
}
