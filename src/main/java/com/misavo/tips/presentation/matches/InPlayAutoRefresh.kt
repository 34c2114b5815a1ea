/*
 * Starts one in-play load straight away. Then, while the given scope stays active, it waits twenty
 * minutes, logs an "in_play_auto_refresh" event and launches a refresh.
 */
package com.misavo.tips.presentation.matches

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class InPlayAutoRefresh(
    private val viewModel: InPlayViewModel
) {
    companion object {
        private const val REFRESH_INTERVAL_MS = 20 * 60 * 1000L // 20 minutes
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        // Launched in viewModelScope rather than awaited, so the refresh loop starts without
        // waiting for the first load.
        viewModel.viewModelScope.launch { InPlayLoadCoroutine(viewModel)() }

        while (scope.isActive) {
            // Cancelling the scope ends the wait early, so the loop never sleeps past
            // cancellation.
            delay(REFRESH_INTERVAL_MS)
            viewModel.analyticsManager.logEvent("in_play_auto_refresh")
            viewModel.viewModelScope.launch { InPlayRefreshCoroutine2(viewModel)() }
        }
    }
}
