/*
 * Suspends indefinitely, refetching matches through the view model every 900,000 ms (15 minutes)
 * while the shown list is non-empty; any exception is logged and the loop restarts after 300,000
 * ms.
 */
package com.misavo.tips.ui.screens

import android.util.Log
import androidx.compose.runtime.State
import com.misavo.tips.presentation.matches.MatchesViewModel
import matches.state.MatchesUiState

suspend fun BadgeCountUpdater(
    matchesViewModel: MatchesViewModel,
    matchesState: State<MatchesUiState>,
) {
    while (true) {
        try {
            while (true) {
                // An empty list skips the fetch, so nothing refreshes until something else fills
                // the list.
                if (matchesState.value.items.isNotEmpty()) {
                    matchesState.value.items.size
                    matchesViewModel.fetchMatches()
                }
                kotlinx.coroutines.delay(900_000)
            }
        } catch (e: Exception) {
            Log.e("MatchCount", "Error in automatic badge calculation", e)
            kotlinx.coroutines.delay(300_000)
        }
    }
}
