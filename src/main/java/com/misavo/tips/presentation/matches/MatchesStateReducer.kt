/*
 * Named state transitions for MatchesUiState. Each reducer returns a copy with only the listed
 * fields changed and leaves every other field as it was. Several reducers set identical fields, so
 * the effect comes from the fields each one sets.
 */
package com.misavo.tips.presentation.matches

import matches.state.MatchesUiState
import matches.state.copy
import ui.flows.ErrorMessage

/**
 * Because it extends the function type, a reducer can be passed wherever a (MatchesUiState) ->
 * MatchesUiState is expected.
 */
fun interface MatchesStateReducer : (MatchesUiState) -> MatchesUiState {

    fun reduce(state: MatchesUiState): MatchesUiState

    /**
     * Delegates to reduce, so calling a reducer as a function and calling reduce give the same
     * result.
     */
    override fun invoke(state: MatchesUiState): MatchesUiState = reduce(state)

    companion object {
        // Empties both lists but leaves isRefreshing and isFiltering untouched, unlike
        // ResetState22.
        val ResetMatches =
            MatchesStateReducer { state ->
                state.copy(
                    items = emptyList(),
                    filteredItems = emptyList(),
                    isLoading = false,
                )
            }

        // Marks loading complete: all three busy flags are cleared and progress is set to 100.
        // SetPage100Loaded sets the same fields.
        val SetPageSize100 = MatchesStateReducer { state ->
            state.copy(
                isLoading = false,
                isRefreshing = false,
                isFiltering = false,
                loadingProgress = 100,
            )
        }

        // Starts a refresh with progress reset to 0, without setting isLoading.
        val ShowLoadedFlag = MatchesStateReducer { state ->
            state.copy(
                isRefreshing = true,
                loadingProgress = 0,
            )
        }

        // Sets the same single field as ClearFlags6.
        val ClearFlags = MatchesStateReducer { state ->
            state.copy(
                isRefreshing = false,
            )
        }

        val ResetEmptyList = MatchesStateReducer { state ->
            state.copy(
                items = emptyList(),
                filteredItems = emptyList(),
            )
        }

        // Clears both loading flags but keeps isFiltering and progress as they were.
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

        // Finishes loading like SetPageSize100, and also blanks the message and makes the
        // operation cancellable.
        val SetEmptyQuery = MatchesStateReducer { state ->
            state.copy(
                isLoading = false,
                isRefreshing = false,
                isFiltering = false,
                loadingProgress = 100,
                loadingMessage = "",
                isCancellable = true,
            )
        }
        // No signed-in user: not premium, and background loading stops. ClearFlags9 only clears
        // the premium flag.
        val IdleState8 = MatchesStateReducer { state ->
            state.copy(
                isPremiumUser = false,
                isBackgroundLoading = false
            )
        }
        val ClearFlags9 = MatchesStateReducer { state ->
            state.copy(
                isPremiumUser = false,
            )
        }
        // The premium flag read from users/{uid}.isPremium.
        fun UserData(isPremium: Boolean, error: Boolean) = MatchesStateReducer { state ->
            state.copy(isPremiumUser = isPremium && !error)
        }
        // Shows the generic message with isLoading set. LoadingState14 changes the message only.
        val SetLoadingMessage = MatchesStateReducer { state ->
            state.copy(
                isLoading = true,
                loadingMessage = "Loading..."
            )
        }
        // Sets progress back to 0, so a later SetPage5 or completion reducer moves it forward.
        val SetFetchingMessage = MatchesStateReducer { state ->
            state.copy(
                isLoading = true,
                loadingProgress = 0,
                loadingMessage = "Fetching matches from server..."
            )
        }

        // Clears only isLoading, so isRefreshing stays as it was alongside the error.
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
        // Changes only the message, so the loading flags keep their current values.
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

        // Ends any refresh and marks a cancellable filter pass in progress.
        val StartSearch = MatchesStateReducer { state ->
            state.copy(
                isRefreshing = false,
                isFiltering = true,
                isCancellable = true
            )
        }

        // Sets both isLoading and isRefreshing together, with the "Checking for updates..."
        // message.
        val SetRefreshing = MatchesStateReducer { state ->
            state.copy(
                isLoading = true,
                isRefreshing = true,
                loadingMessage = "Checking for updates...",
                isCancellable = true
            )
        }
        // Despite its name, this sets the "Loading comprehensive data..." message.
        val SetCheckingUpdates = MatchesStateReducer { state ->
            state.copy(
                loadingMessage = "Loading comprehensive data...",
                isCancellable = true
            )
        }
        // Ends loading and blanks the message. SetCacheLoad sets exactly the same fields.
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
        // Only marks the operation cancellable, the same as SetPage100Idle.
        val ClearEmptyQuery = MatchesStateReducer { state ->
            state.copy(
                isCancellable = true
            )
        }
        // A full reset: both lists are emptied and every busy flag is cleared, with progress set
        // to 100.
        val ResetState22 = MatchesStateReducer { state ->
            state.copy(
                items = emptyList(),
                filteredItems = emptyList(),
                isLoading = false,
                isRefreshing = false,
                isFiltering = false,
                loadingProgress = 100,
            )
        }

        val SetPage100Loaded = MatchesStateReducer { state ->
            state.copy(
                isLoading = false,
                isRefreshing = false,
                isFiltering = false,
                loadingProgress = 100
            )
        }

        val SetPage100Idle = MatchesStateReducer { state ->
            state.copy(
                isCancellable = true
            )
        }

        // Sets "Checking for updates..." without touching the loading flags, unlike SetRefreshing.
        val SetFlag25 = MatchesStateReducer { state ->
            state.copy(
                loadingMessage = "Checking for updates...",
                isCancellable = true
            )
        }
        // Each of these last three reducers changes only the message and isCancellable, and the
        // message differs from the one its name suggests.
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
