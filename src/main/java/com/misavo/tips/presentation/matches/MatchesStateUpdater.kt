/*
 * A state transform that returns a copy of the given state with grouped and matchCounts set to the
 * maps passed to the constructor. All other fields stay unchanged, and kind is not read.
 */
package com.misavo.tips.presentation.matches

import matches.state.MatchesUiState
import matches.state.copy

internal class MatchesStateUpdater(
    private val groupMap: Map<*, *>,
    private val countMap: Map<*, *>,
    private val kind: Int
) : (MatchesUiState) -> MatchesUiState {

    override fun invoke(state: MatchesUiState): MatchesUiState = applyMatchCounts(state)

    fun applyMatchCounts(state: MatchesUiState): MatchesUiState = state.copy(grouped = groupMap, matchCounts = countMap)
}
