/*
 * Applies each AllEventsSnapshot of a comprehensive refresh to the view model's state. It returns
 * true once the refresh has finished or failed, and false while it is still running.
 */
package com.misavo.tips.presentation.matches

import android.util.Log
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal class MatchesRefreshRunner(
    private val viewModel: MatchesViewModel,
    private val refreshJob: Job
) {
    suspend fun onSnapshot(result: AllEventsSnapshot): Boolean {
        viewModel.updateState(MatchesStateReducer.ApplySnapshot(result))

        // Completion needs progress of 100 or more, isComplete set and isLoading clear. Only then,
        // after refreshJob ends, does it fetch matches and switch to the repository source.
        if (result.loadingProgress >= 100 && result.isComplete && !result.isLoading) {
            viewModel.matchDataManager.cachedMatches.size
            refreshJob.join()
            viewModel.updateState(MatchesStateReducer.SetLoadingComprehensive)
            delay(200)
            viewModel.fetchMatches()
            viewModel.setMatchSource(MatchSourceSelector.repositorySource)
            return true
        }

        result.errorMessage?.let { errorMsg ->
            Log.e("MatchesViewModel", "Error during comprehensive refresh: $errorMsg")
            viewModel.handleRefreshError(Exception(errorMsg))
            return true
        }

        return false
    }
}
