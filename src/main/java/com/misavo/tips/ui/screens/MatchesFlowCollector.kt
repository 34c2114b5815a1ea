/*
 * Copies each list of matches emitted by a flow built from the view model's actions into a Compose
 * state, suspending until that flow ends or is cancelled.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.matches.ActionFlowCollector
import com.misavo.tips.presentation.matches.MatchesViewModel
import kotlinx.coroutines.flow.flow

private suspend fun collectMatchesFlow(viewModel: MatchesViewModel, matchesState: MutableState<List<Match>>) {
    val actions = viewModel.actions
    flow(block = ActionFlowCollector(actions)).collect { matches -> matchesState.value = matches }
}
