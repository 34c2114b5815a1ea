/*
 * Passes each favorites state to FinishedStateChangeHandler; collectLatest cancels a handler call
 * still running when a newer state arrives.
 */
package com.misavo.tips.presentation.matches

import kotlinx.coroutines.flow.collectLatest

class FinishedViewModelInitCoroutine(private val viewModel: com.misavo.tips.presentation.matches.FinishedViewModel) {
    suspend fun run() {
        viewModel.favoritesStateManager.state.collectLatest(FinishedStateChangeHandler(viewModel, null))
    }
}
