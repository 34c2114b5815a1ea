package com.misavo.tips.presentation.matches

import com.misavo.tips.domain.model.FilterCriteria
import matches.state.copy
import ui.flows.ErrorMessage

/** How a refresh pass ends on the matches state. */
object StatusMessage {
    // Loading stops and the screen shows the failure with its retry.
    val refreshFailed = MatchesStateReducer { state ->
        state.copy(
            isLoading = false,
            isRefreshing = false,
            error = ErrorMessage("Failed to refresh matches. Please try again.")
        )
    }

    // After every pass the list opens unfiltered, so the reloaded matches all show.
    val resetFilter = MatchesStateReducer { state ->
        state.copy(
            filter = FilterCriteria(),
            isFiltering = false,
            loadingMessage = ""
        )
    }
}
