/*
 * Starts an initial load in the view model's scope without waiting for it, then calls refresh
 * every ten minutes while the given scope stays active.
 */
package com.misavo.tips.presentation.matches

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class FinishedPeriodicRefresh(
    private val scope: CoroutineScope,
    private val viewModel: FinishedViewModel
) {
    suspend fun run() {
        viewModel.viewModelScope.launch { FinishedMatchesLoader(viewModel).load() }
        while (scope.isActive) {
            // Refresh every 10 minutes
            delay(600_000L)
            viewModel.refresh()
        }
    }
}
