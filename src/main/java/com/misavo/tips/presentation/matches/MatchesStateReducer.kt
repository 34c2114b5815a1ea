package com.misavo.tips.presentation.matches

import matches.state.MatchesUiState
import matches.state.copy
import ui.flows.ErrorMessage

/**
 * Being a function type too, a reducer can go anywhere a (MatchesUiState) -> MatchesUiState is
 * expected. Each reducer changes only the fields it names, and copy keeps all the others.
 */
fun interface MatchesStateReducer : (MatchesUiState) -> MatchesUiState {

    fun reduce(state: MatchesUiState): MatchesUiState

    /**
     * Delegates to reduce, so calling a reducer and calling reduce give the same result.
     */
    override fun invoke(state: MatchesUiState): MatchesUiState = reduce(state)

    companion object {
        // Clears both lists and the batch count but leaves isRefreshing and loadingProgress as
        // they were.
        val ResetMatches =
            MatchesStateReducer { state ->
                state.copy(
                    items = emptyList(),
                    filteredItems = emptyList(),
                    isLoading = false,
                    totalBatches = 0,
                )
            }

        // Ends every busy flag and marks progress complete. The lists are untouched.
        val SetPageSize100 = MatchesStateReducer { state ->
            state.copy(
                isLoading = false,
                isRefreshing = false,
                isSearching = false,
                loadingProgress = 100,
            )
        }

        // Starts a refresh with progress at 0. isLoading is left as it was.
        val ShowLoadedFlag = MatchesStateReducer { state ->
            state.copy(
                isRefreshing = true,
                loadingProgress = 0,
            )
        }

        val ClearFlags = MatchesStateReducer { state ->
            state.copy(
                isRefreshing = false,
            )
        }

        // Same as ResetMatches except that isLoading is kept.
        val ResetEmptyList = MatchesStateReducer { state ->
            state.copy(
                items = emptyList(),
                filteredItems = emptyList(),
                totalBatches = 0,
            )
        }

        val ClearLoading5 = MatchesStateReducer { state ->
            state.copy(
                isLoading = false,
                isRefreshing = false,
            )
        }

        val ClearFlags6 = MatchesStateReducer { state ->
            state.copy(
                isRefreshing = false,
            )
        }

        // Ends loading like SetPageSize100, and also blanks the message and enables cancel.
        val SetEmptyQuery = MatchesStateReducer { state ->
            state.copy(
                isLoading = false,
                isRefreshing = false,
                isSearching = false,
                loadingProgress = 100,
                loadingMessage = "",
                isCancellable = true,
            )
        }
        // Rewinds the batch index and stops background loading. ClearFlags9 only rewinds the
        // index.
        val IdleState8 = MatchesStateReducer { state ->
            state.copy(
                currentBatchIndex = 0,
                isBackgroundLoading = false
            )
        }
        val ClearFlags9 = MatchesStateReducer { state ->
            state.copy(
                currentBatchIndex = 0,
            )
        }
        val SetLoadingMessage = MatchesStateReducer { state ->
            state.copy(
                isLoading = true,
                loadingMessage = "Loading..."
            )
        }
        val SetFetchingMessage = MatchesStateReducer { state ->
            state.copy(
                isLoading = true,
                loadingProgress = 0,
                loadingMessage = "Fetching matches from server..."
            )
        }

        // Replaces any earlier error. Items stay visible.
        val ShowFetchError = MatchesStateReducer { state ->
            state.copy(
                isLoading = false,
                error = ErrorMessage(
                    "Unable to fetch matches. Please check your connection and try again."
                )
            )
        }

        val ShowNoMatches = MatchesStateReducer { state ->
            state.copy(
                isLoading = false,
                error = ErrorMessage("No matches found in the database. Please try refreshing the data.")
            )
        }
        val LoadingState14 = MatchesStateReducer { state ->
            state.copy(
                loadingMessage = "Loading..."
            )
        }
        val SetPage5 = MatchesStateReducer { state ->
            state.copy(
                loadingProgress = 5,
            )
        }

        val StartSearch = MatchesStateReducer { state ->
            state.copy(
                isRefreshing = false,
                isSearching = true,
                isCancellable = true
            )
        }

        // Sets isLoading and isRefreshing together, so both must be cleared to end it, as
        // SetLoadingComprehensive does.
        val SetRefreshing = MatchesStateReducer { state ->
            state.copy(
                isLoading = true,
                isRefreshing = true,
                loadingMessage = "Checking for updates...",
                isCancellable = true
            )
        }
        val SetCheckingUpdates = MatchesStateReducer { state ->
            state.copy(
                loadingMessage = "Loading comprehensive data...",
                isCancellable = true
            )
        }
        val SetLoadingComprehensive = MatchesStateReducer { state ->
            state.copy(
                isLoading = false,
                isRefreshing = false,
                loadingMessage = "",
                isCancellable = true
            )
        }
        val SetLoadingCache = MatchesStateReducer { state ->
            state.copy(
                loadingMessage = "Loading from cache...",
                isCancellable = true
            )
        }
        val SetCacheLoad = MatchesStateReducer { state ->
            state.copy(
                isLoading = false,
                isRefreshing = false,
                loadingMessage = "",
                isCancellable = true
            )
        }
        val ClearEmptyQuery = MatchesStateReducer { state ->
            state.copy(
                isCancellable = true
            )
        }
        // ResetMatches combined with the end-of-load flags from SetPage100Loaded.
        val ResetState22 = MatchesStateReducer { state ->
            state.copy(
                items = emptyList(),
                filteredItems = emptyList(),
                isLoading = false,
                isRefreshing = false,
                isSearching = false,
                loadingProgress = 100,
                totalBatches = 0
            )
        }

        val SetPage100Loaded = MatchesStateReducer { state ->
            state.copy(
                isLoading = false,
                isRefreshing = false,
                isSearching = false,
                loadingProgress = 100
            )
        }

        val SetPage100Idle = MatchesStateReducer { state ->
            state.copy(
                isCancellable = true
            )
        }

        val SetFlag25 = MatchesStateReducer { state ->
            state.copy(
                loadingMessage = "Checking for updates...",
                isCancellable = true
            )
        }
        val SetCheckingUpdatesAgain = MatchesStateReducer { state ->
            state.copy(
                loadingMessage = "Loading new matches...",
                isCancellable = true
            )
        }
        val SetLoadingNewMatches = MatchesStateReducer { state ->
            state.copy(
                loadingMessage = "Refreshing matches...",
                isCancellable = true
            )
        }
        val SetRefreshingMatches = MatchesStateReducer { state ->
            state.copy(
                loadingMessage = "Loading...",
                isCancellable = true
            )
        }
    }
}
