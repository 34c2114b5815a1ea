/*
 * Recomputes the navigation badge for one tab: it first asks the server for the time, then loads
 * in-play matches on IO and stores them under tabKey in the badge manager.
 */
package com.misavo.tips.presentation.matches

import android.util.Log
import com.misavo.tips.domain.model.Match
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class InPlayBadgeUpdate(
    private val tabKey: String,
    private val viewModel: InPlayViewModel
) {
    suspend fun run() {
        try {
            withContext(Dispatchers.IO) {
                FetchServerTimeSuspend(viewModel.inPlayRepository).run()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("InPlayViewModel", "Error getting server time for navigation badge calculation", e)
            // Continue anyway
        }
        try {
            val matchesForBadge = withContext(Dispatchers.IO) {
                InPlayLoader(viewModel).load() as List<Match>
            }
            // An empty result leaves the previously cached matches for this tab in place.
            if (matchesForBadge.isNotEmpty()) {
                viewModel.badgeCalculationManager.setCachedMatches(tabKey, matchesForBadge)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("InPlayViewModel", "Error in navigation-triggered badge calculation", e)
        }
    }
}
