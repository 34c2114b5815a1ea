/*
 * Forwards each odds-state emission from the repository to a fresh FinishedMapCollector built with
 * argument 1.
 */
package com.misavo.tips.presentation.matches

class FinishedAltFlowCollector(
    private val viewModel: FinishedViewModel
) {
    suspend fun run() {
        viewModel.matchesRepository.listenToOddsStatesFromFirebase2().collect {
            FinishedMapCollector(viewModel, 1).emit(it)
        }
    }
}
