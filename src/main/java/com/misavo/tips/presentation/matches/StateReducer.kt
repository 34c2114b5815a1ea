package com.misavo.tips.presentation.matches

import matches.state.MatchesUiState
import matches.state.copy
import app.match.sync.MatchLoadingState

private class StateReducer(
    private val loadingState: MatchLoadingState,
    private val isActive: Boolean
) : (MatchesUiState) -> MatchesUiState {

    /**
     * When not active, shows the loading spinner with loadingMessage. Otherwise it leaves
     * isLoading unchanged and marks a refresh. In both cases loadingMessage carries the progress
     * text.
     */
    override fun invoke(current: MatchesUiState): MatchesUiState {
        if (!isActive) {
            return current.copy(
                isLoading = true,
                loadingProgress = loadingState.loadingProgress,
                loadingMessage = loadingState.loadingMessage
            )
        }

        return current.copy(
            loadingProgress = loadingState.loadingProgress,
            loadingMessage = loadingState.currentStep.ifEmpty { "Loading..." },
            isRefreshing = true
        )
    }

}
