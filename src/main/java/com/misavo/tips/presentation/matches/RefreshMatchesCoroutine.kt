/*
 * Refreshes the matches screen by comparing the collection id saved in shared preferences with the
 * collection manager's current one, prefetching matches when they differ, and then reloading.
 * Completion is reported through state updates, a badge-count broadcast and two effects. Errors
 * raised after the loading states are set become a refresh-failed message, and the filter-reset
 * message is applied on every exit.
 */
package com.misavo.tips.presentation.matches

import android.content.Context
import android.content.Intent
import android.util.Log
import com.misavo.tips.MainActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

internal class RefreshMatchesCoroutine(
    private val viewModel: MatchesViewModel,
) {
    /**
     * Set on each run from preferences, or null when nothing was saved or reading threw.
     */
    private var savedCollectionId: String? = null

    suspend fun run() {
        try {
            viewModel.updateState(MatchesStateReducer.SetLoadingCache)
            viewModel.updateState(MatchesStateReducer.SetPage100Idle)

            try {
                val prefs =
                    viewModel.context.getSharedPreferences("collection_prefs", Context.MODE_PRIVATE)
                val currentCollection = prefs.getString("current_collection_d1", null)
                savedCollectionId = currentCollection
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("MatchesViewModel", "Error getting stored collection", e)
                savedCollectionId = null
            }

            val storedCollection = savedCollectionId
            val currentCollection = try {
                viewModel.collectionManager.awaitCollection()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Without a current collection, matches are reloaded directly and the run ends;
                // finally still resets the filter, but no completion effects or badge counts
                // follow.
                Log.e("MatchesViewModel", "Error getting current collection from Firestore", e)
                // Fall back to regular reload if error occurs
                viewModel.reloadMatches()
                return
            }

            // A null saved id differs from any non-null current id, so when nothing has been saved
            // yet the run takes the prefetch path.
            if (storedCollection != currentCollection) {
                viewModel.updateState(MatchesStateReducer.SetCheckingUpdatesAgain)
                viewModel.matchesRepository.prefetchMatches()
                viewModel.reloadMatches()
            } else {
                viewModel.updateState(MatchesStateReducer.SetLoadingNewMatches)
                viewModel.reloadMatches()
            }

            // Waits 500 ms after reloading before the refreshing state and the completion steps.
            delay(500)
            viewModel.updateState(MatchesStateReducer.SetRefreshingMatches)
            val context = viewModel.context
            viewModel.onRefreshCompleted()
            sendBadgeCounts(context)
            viewModel.emit(RefreshEffects.refreshCompleted)
            viewModel.emit(RefreshEffects.matchesUpdated)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("MatchesViewModel", "Error in refreshMatches", e)
            viewModel.updateState(StatusMessage.refreshFailed)
        } finally {
            viewModel.updateState(StatusMessage.resetFilter)
        }
    }

    /**
     * Reports each tab's count as 0 when the context is not a MainActivity or when that tab's view
     * model or state is null; the all-events count comes from this view model.
     */
    private fun sendBadgeCounts(context: Context) {
        try {
            val mainActivity = context as? MainActivity
            val inPlayVm = mainActivity?.inPlayViewModel?.value
            val nextHourVm = mainActivity?.nextHourViewModel?.value
            val upcomingVm = mainActivity?.upcomingViewModel?.value
            val finishedVm = mainActivity?.finishedViewModel?.value

            val intent = Intent("com.misavo.tips.UPDATE_BADGE_COUNTS")
            intent.putExtra(
                "inPlayCount",
                inPlayVm?.state?.value?.matchCount ?: 0
            )
            intent.putExtra(
                "nextHourCount",
                nextHourVm?.uiState?.value?.matchCount ?: 0
            )
            intent.putExtra(
                "upcomingCount",
                upcomingVm?.uiState?.value?.matchCount ?: 0)
            intent.putExtra("finishedCount",
                finishedVm?.state?.value?.matchCount ?: 0)
            intent.putExtra(
                "allEventsCount",
                viewModel.state.value.matchCount
            )
            context.sendBroadcast(intent)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed broadcast is only logged, so run still emits both effects.
            Log.e("MatchesViewModel", "Error sending badge count broadcast", e)
        }
    }
}
