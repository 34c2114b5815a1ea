/*
 * Provides fixed state transforms that can be passed to updateState. Mode 0 marks the state as
 * loading and clears the error, mode 1 sets the no-tips error message, and any other mode sets
 * isPremium.
 */
package app.di.fragment

import ui.flows.PellaDexDefaults
import ui.flows.UnknownError

// One reducer type for several fixed state changes; the mode selects which one applies.
class TipsStateReducer(private val mode: Int) : (FreeTipsUiState) -> FreeTipsUiState {

    override fun invoke(state: FreeTipsUiState): FreeTipsUiState = reduce(state)

    private fun reduce(state: FreeTipsUiState): FreeTipsUiState = when (mode) {
        0 -> state.copy(isLoading = true, error = PellaDexDefaults.NONE)
        1 -> state.copy(error = UnknownError("No tips could be generated from available matches. Please try again later."))
        else -> state.copy(isPremium = true)
    }

    companion object {
        val LOADING_STATE = TipsStateReducer(0)
        val NO_TIPS_STATE = TipsStateReducer(1)
        /**
         * Mode 2 falls into the else branch, so applying FAILED_STATE sets isPremium to true and
         * leaves error and isLoading unchanged.
         */
        val FAILED_STATE = TipsStateReducer(2)
    }
}
