/*
 * Loads upcoming matches once without awaiting that load, then loops while the given scope is
 * active: sleep, log an analytics event, refresh.
 */
package com.misavo.tips.presentation.matches

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Auto-refresh for upcoming matches
 */
class AutoRefreshUpcoming(
    private val viewModel: UpcomingViewModel,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke() {
        // Immediate load
        viewModel.viewModelScope.launch { UpcomingLoader(viewModel).load() }

        // Auto-refresh loop, every 15 minutes
        while (scope.isActive) {
            // The delay comes first, so no refresh follows the initial load immediately.
            delay(900_000L)
            viewModel.analyticsManager.logEvent("upcoming_auto_refresh")
            viewModel.refreshMatches()
        }
    }
}
