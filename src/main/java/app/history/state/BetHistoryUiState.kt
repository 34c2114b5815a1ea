package app.history.state

import app.betting.BetSelectionHistory

/** What the saved bet history shows: the records, and the load and error flags. */
data class BetHistoryUiState(
    val error: String? = null,
    val bets: List<BetSelectionHistory> = emptyList(),
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false
)
