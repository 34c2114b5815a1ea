package app.pelladex

import uistate.LoadState
import uistate.LoadedListState

/**
 * State of the premium bet builder: whether a build is running and how far it is, the target
 * odds, the candidate selections, the built slip and its stake, and how loading the matches went.
 */
data class PellaDexUiState(
    val isLoading: Boolean = false,
    val targetOdds: Double,
    val selections: List<BetSelectionCandidate> = emptyList(),
    val jalveDor: JalveDor? = null,
    val progress: Int = 0,
    val stake: Int = 0,
    val matchesState: LoadState = LoadedListState,
    /** The last error shown to the user (a ui.flows error), or null. */
    val error: Any? = null
) {
    /** How loading the matches went, as the screen reads it. */
    val result: LoadState get() = matchesState
}
