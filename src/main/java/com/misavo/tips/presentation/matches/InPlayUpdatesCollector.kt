/*
 * Replaces the in-play odds states with each repository emission and increments dataVersion, so
 * observers see every odds change.
 */
package com.misavo.tips.presentation.matches

import kotlinx.coroutines.flow.update

internal suspend fun InPlayViewModel.collectInPlayUpdates() {
    matchesRepository.observeOddsStatesForInPlay()
        .collect { oddsUpdateResults ->
            val oddsUpdates = oddsUpdateResults.map { it.oddsUpdates }
            inPlayFlow.update { state ->
                state.copy(
                    oddsStates = oddsUpdates,
                    dataVersion = state.dataVersion + 1
                )
            }
        }
}
