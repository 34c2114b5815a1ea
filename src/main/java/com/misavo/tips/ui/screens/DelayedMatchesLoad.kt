/*
 * Shows the matches filter dialog, suspends for two seconds, then launches the badge calculation
 * task in the view model's scope, so that task is tied to the view model's lifetime rather than to
 * this coroutine.
 */
package com.misavo.tips.ui.screens

import androidx.lifecycle.viewModelScope
import com.misavo.tips.presentation.matches.MatchesViewModel
import com.misavo.tips.presentation.matches.TestBadgeCalculationTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import matches.state.MatchesAction

class DelayedMatchesLoad(
    val viewModel: MatchesViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handleMatchAction(
            MatchesAction.ShowFilterDialog
        )
        delay(2000)
        viewModel.viewModelScope.launch(block = TestBadgeCalculationTask(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
