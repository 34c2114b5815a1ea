package app.callbacks

import com.misavo.tips.domain.model.Match
import errors.NoError
import matches.state.MatchesUiState
import matches.state.copy
import ui.flows.ErrorMessage
import uistate.LoadError
import uistate.LoadState

/**
 * End of a matches fetch: all [matches], the [filtered] ones to list, loading finished. A failed
 * [listState] becomes the state's error; any other clears it.
 */
class DispatchLambda(
    private val matches: List<Match>,
    private val filtered: List<Match>,
    private val listState: LoadState
) : (MatchesUiState) -> MatchesUiState {
    override fun invoke(state: MatchesUiState): MatchesUiState = state.copy(
        items = matches,
        filteredItems = filtered,
        isLoading = false,
        isRefreshing = false,
        error = if (listState is LoadError) ErrorMessage(listState.message) else NoError,
        loadingProgress = 100,
        loadingMessage = "",
        matchCount = matches.size
    )
}
