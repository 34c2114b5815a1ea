/*
 * Decides whether the All Events tab can reuse its cached badge counts or needs a fresh
 * calculation. Cached counts are broadcast when they match the current number of matches and no
 * refresh is pending. Otherwise a forced recalculation is requested, or a background Room load
 * runs when no matches are in memory.
 */
package com.misavo.tips.presentation.matches

import android.util.Log
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun AllEventsViewModel.calculateImmediateBadges() {
    try {
        if (badgeCalculationManager.hasCachedCounts) {
            val cached = badgeCalculationManager.countsFlow.value
            val matches = matchDataManager.getMatches()
            // Example: cached allEventsCount 40 with 40 matches broadcasts the cache, while 40
            // against 42 falls through to a recalculation.
            if (!_isRefreshing.value && cached.allEventsCount == matches.size) {
                badgeCalculationManager.broadcastCachedCounts()
                return
            }
        }
        if (_isRefreshing.value) {
            _isRefreshing.value = false
        }
        val matches = matchDataManager.getMatches()
        if (matches.isNotEmpty()) {
            badgeCalculationManager.requestCalculation(
                screenTag = "AllEvents-Navigation",
                matches = matches,
                isAllEventsTab = true,
                forceRecalculation = true
            )
        } else {
            Log.w(
                "AllEventsViewModel",
                "No matches available for initial badge calculation, trying Room fallback"
            )
            // The launch is not awaited, so this function returns before the fallback finishes.
            viewModelScope.launch(Dispatchers.IO) {
                // Room fallback
                loadRoomFallback()
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of being logged as an error.
        throw e
    } catch (e: Exception) {
        Log.e("AllEventsViewModel", "Error in immediate badge calculation", e)
    }
}
