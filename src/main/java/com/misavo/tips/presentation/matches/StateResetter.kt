/*
 * Provides state transforms chosen by mode. Modes 0 and 1 only mark the state offline. Mode 2
 * empties the match lists and filter options, goes back to page 0, stops loading and sets error to
 * PellaDexDefaults.DEFAULT_VALUE. Any other mode only stops loading and sets that same error
 * value.
 */
package com.misavo.tips.presentation.matches

import ui.flows.PellaDexDefaults
import matches.state.MatchesUiState
import matches.state.copy

class StateResetter(
    private val mode: Int
) : ((MatchesUiState) -> MatchesUiState) {
    override fun invoke(state: MatchesUiState): MatchesUiState = updateState(state)

    private fun updateState(state: MatchesUiState): MatchesUiState {
        val default = PellaDexDefaults.DEFAULT_VALUE
        return when (mode) {
            0, 1 -> {
                state.copy(
                    isOffline = true,
                )
            }

            2 -> {
                state.copy(
                    items = emptyList(),
                    filteredItems = emptyList(),
                    isLoading = false,
                    error = default,
                    availableCountries = emptyList(),
                    availableCompetitions = emptyList(),
                    pageIndex = 0,
                )
            }

            else -> {
                state.copy(
                    isLoading = false,
                    error = default,
                )
            }
        }
    }

    /**
     * resetSearch and resetFilter give identical results because modes 0 and 1 share a branch, and
     * no preset here reaches the else branch.
     */
    companion object {
        val resetSearch = StateResetter( 0)
        val resetFilter = StateResetter( 1)
        val resetSelection = StateResetter( 2)
    }
}
