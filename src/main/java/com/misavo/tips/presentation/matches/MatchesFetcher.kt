/*
 * Loads matches for the matches screen by running a premium sync task on the IO dispatcher.
 * Progress reports go to an observer bound to the caller's scope. It then applies the current
 * country and competition filter and posts all matches, the filtered matches and a list state in
 * one update. Failures other than cancellation are logged and passed to handleRefreshError.
 */
package com.misavo.tips.presentation.matches

import android.util.Log
import androidx.compose.animation.d1_2
import app.alleto.ErrorStateReducer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.callbacks.DispatchLambda
import app.repository.PremiumSyncTask
import uistate.EmptyListState
import uistate.LoadedListState

class MatchesFetcher(
    private val viewModel: MatchesViewModel,
    private val forceRefresh: Boolean
) {

    suspend operator fun CoroutineScope.invoke() {
        viewModel.updateState(d1_2(viewModel.state.value, forceRefresh))
        try {
            viewModel.updateState(MatchesStateReducer.SetPage5)
            // Progress updates are posted from the caller's scope, not the IO one
            val matches = withContext(Dispatchers.IO) {
                PremiumSyncTask(
                    viewModel.matchesRepository,
                    MatchesProgressObserver(this@invoke, viewModel)
                )()
            }
            // The filter is read after the sync, so a filter changed while loading is the one
            // applied.
            val criteria = viewModel.state.value.filter
            matches.size
            // A null criterion accepts every match. For example, country "Spain" with no
            // competition keeps only matches whose country equals "Spain".
            val filteredMatches = if (criteria.country == null && criteria.competition == null) {
                matches
            } else {
                matches.filter { match ->
                    !((criteria.country != null && match.country != criteria.country) ||
                        (criteria.competition != null && match.competition != criteria.competition))
                }
            }
            delay(150L)
            // Empty versus loaded is judged on the unfiltered list, so a filter that removes every
            // match still yields LoadedListState.
            val listState = if (matches.isEmpty()) EmptyListState else LoadedListState
            viewModel.updateState(
                DispatchLambda(
                    matches,
                    filteredMatches,
                    listState
                )
            )
            matches.size
            filteredMatches.size
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (e is CancellationException) return
            Log.e("MatchesViewModel", "Error fetching matches", e)
            viewModel.handleRefreshError(e)
        }
    }
}
