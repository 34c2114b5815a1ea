/*
 * Launches one load of next-hour matches, then keeps refreshing the state on a timer until the
 * given scope stops being active.
 */
package com.misavo.tips.presentation.matches

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private class NextHourAutoRefresh(
    private val viewModel: NextHourViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Load matches once, then refresh periodically while the scope is active
        viewModel.viewModelScope.launch {
            NextHourLoader(viewModel).invoke()
        }

        // The delay of 900,000 ms also suspends, so cancelling the scope ends the loop at the next
        // wait.
        while (scope.isActive) {
            delay(15 * 60 * 1000L) // Refresh every 15 minutes
            viewModel.analyticsManager.logEvent("next_hour_auto_refresh")

            viewModel.refreshState()
        }
    }
}
