/*
 * Collects the repository's odds-states flow into an upcoming map collector with mode 1.
 */
package com.misavo.tips.presentation.matches

internal class UpcomingMatchesStreamCollector(private val viewModel: UpcomingViewModel) {
    suspend fun run() {
        viewModel.matchesRepository.getOddsStatesFlow()
            .collect(UpcomingMapCollector(viewModel, 1))
    }
}
