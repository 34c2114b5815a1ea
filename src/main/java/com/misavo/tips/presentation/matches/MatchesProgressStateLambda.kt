/*
 * Builds a loading-state updater from a processed count and a progress value.
 */
package com.misavo.tips.presentation.matches

import com.misavo.tips.domain.model.MatchesProgress
import matches.state.MatchesUiState
import matches.state.copy

/** Marks the state as loading, with the current match-processing progress. */
internal class MatchesProgressStateLambda(private val processed: Int, private val progress: MatchesProgress) : (MatchesUiState) -> MatchesUiState {
    override fun invoke(s: MatchesUiState): MatchesUiState {
        // This cast throws if `progress` is any other subtype.
        val progress = progress as MatchesProgress.ProcessingMatches
        // For example, current 3 and total 10 give "Loading matches: 3/10", while
        // `loadingProgress` takes `processed`.
        return s.copy(
            isLoading = true,
            loadingProgress = processed,
            loadingMessage = "Loading matches: ${progress.current}/${progress.total}"
        )
    }
}
