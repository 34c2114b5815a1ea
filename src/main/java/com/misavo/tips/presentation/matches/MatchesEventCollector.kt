/*
 * Applies each badge event to the state of its match, copying the orange and green-with-confidence
 * flags into the current state and marking it as not the finished tab.
 */
package com.misavo.tips.presentation.matches

class MatchesEventCollector(
    private val viewModel: MatchesViewModel
) {
    suspend fun run() {
        viewModel.badgeCalculationManager.badgeEvents.collect { event ->
            val currentState = viewModel.getMatchState(event.matchId)
            viewModel.updateState(
                MatchesStateReducer.UpdateMatchState(
                    matchId = event.matchId,
                    currentState = currentState.copy(
                        odds1x2 = event.hasOrange,
                        hasGreenWithConfidence = event.hasGreenWithConfidence
                    ),
                    isFinishedTab = false
                )
            )
        }
    }
}
