/*
 * Forwards each match-result emission from the repository to a fresh FinishedMapCollector built
 * with argument 0.
 */
package com.misavo.tips.presentation.matches

class FinishedFlowCollector(
    private val viewModel: FinishedViewModel
) {
    suspend fun run() {
        viewModel.matchesRepository.listenToMatchResultsFromFirebase2().collect {
            FinishedMapCollector(viewModel, 0).emit(it)
        }
    }
}
