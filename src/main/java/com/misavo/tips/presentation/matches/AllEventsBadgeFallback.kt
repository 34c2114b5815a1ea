/*
 * Reads cached matches from the repository and, when there are any, passes them to the badge
 * calculation manager under the "AllEventsBadgeRoomFallback" label. Failures other than
 * cancellation are logged and swallowed.
 */
package com.misavo.tips.presentation.matches

import android.util.Log
import app.ui.helpers.UiHelpers
import kotlinx.coroutines.CancellationException

class AllEventsBadgeFallback(private val viewModel: AllEventsViewModel) {

    suspend operator fun invoke() {
        try {
            val matches = viewModel.matchesRepository.loadMatchesFromCache()
            // An empty cache requests no badge calculation.
            if (matches.isEmpty()) return
            matches.size
            viewModel.badgeCalculationManager.requestCalculation("AllEventsBadgeRoomFallback", matches)
        } catch (e: CancellationException) {
            // Rethrown so that cancellation still propagates instead of being logged as a failure.
            throw e
        } catch (error: Exception) {
            Log.e("AllEventsViewModel", "Room fallback for AllEvents badge calculation failed", error)
        }
    }
}
