/*
 * Streams favourites actions into the screen state. run builds a cold flow whose body is an
 * ActionFlowCollector over the view model's favoritesHandler, collects it with a StateCollector
 * bound to the mutable matches state, and suspends until that flow completes.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState
import com.misavo.tips.presentation.matches.ActionFlowCollector
import com.misavo.tips.presentation.matches.MatchesViewModel
import kotlinx.coroutines.flow.flow
import matches.state.MatchesUiState

class MatchesCollector(
    private val viewModel: MatchesViewModel,
    private val matchesState: MutableState<MatchesUiState>
) {
    suspend fun run() {
        val handler = viewModel.favoritesHandler
        flow(ActionFlowCollector(handler)).collect(StateCollector(matchesState, 0))
    }
}
