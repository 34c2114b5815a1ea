package androidx.compose.animation

import errors.NoError
import matches.state.MatchesUiState
import matches.state.copy

/**
 * Start of a matches fetch: clears the error and restarts the progress. With matches already on
 * [current] the list stays and a refresh bar shows; otherwise the spinner shows. A forced refresh
 * always shows the refresh bar.
 */
class d1_2(private val current: MatchesUiState, private val forceRefresh: Boolean) : (MatchesUiState) -> MatchesUiState {
    override fun invoke(state: MatchesUiState): MatchesUiState {
        val hasMatches = current.items.isNotEmpty()
        return state.copy(
            isLoading = !hasMatches,
            isRefreshing = forceRefresh || hasMatches,
            error = NoError,
            loadingProgress = 0,
            loadingMessage = "Loading matches..."
        )
    }
}
