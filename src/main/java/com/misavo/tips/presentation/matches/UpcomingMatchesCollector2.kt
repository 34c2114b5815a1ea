/*
 * Collects the repository's upcoming-matches flow into an upcoming map collector with mode 0.
 */
package com.misavo.tips.presentation.matches

internal class UpcomingMatchesCollector2(private val viewModel: UpcomingViewModel) {
    suspend fun run() {
        viewModel.matchesRepository.getUpcomingMatchesFlow()
            .collect(UpcomingMapCollector(viewModel, 0))
    }
}
