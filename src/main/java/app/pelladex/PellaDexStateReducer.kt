/*
 * Turns a kind number into one fixed update of PellaDexUiState, returning a changed copy of the
 * given state. Kinds set loading flags, the progress value or the matches load state, or clear
 * jalveDor, and several kinds apply the same update. Any kind not listed, such as 25 or a negative
 * one, sets a LoadError with the no-matches message.
 */
package app.pelladex

import uistate.LoadError
import uistate.LoadState

class PellaDexStateReducer(private val kind: Int) : Function1<PellaDexUiState, PellaDexUiState> {
    override fun invoke(state: PellaDexUiState): PellaDexUiState {
        return when (kind) {
            0 -> state.copy(progress = 80)
            1 -> state.copy(isLoading = false, progress = 0)
            2 -> state.copy(progress = 0)
            3 -> state.copy(isLoading = false)
            // Progress values are set, not added: kind 4 sets 10 and kind 6 sets 20, whatever the
            // current progress is.
            4 -> state.copy(progress = 10)
            5 -> state.copy(isLoading = false)
            6 -> state.copy(progress = 20)
            7 -> state.copy(isLoading = false)
            8 -> state.copy(isLoading = false)
            // Kinds 9 and 24 both start a load: they set isLoading and mark matches as LOADING,
            // and leave progress as it was.
            9 -> state.copy(isLoading = true, matchesState = LoadState.LOADING)
            10 -> state.copy(isLoading = false)
            11 -> state.copy(isLoading = false)
            12 -> state.copy(isLoading = false)
            13 -> state.copy(isLoading = false)
            14 -> state.copy(isLoading = false)
            15 -> state.copy(progress = 0)
            // Kinds 15 to 19 step progress through 0, 25, 50, 75 and 100.
            16 -> state.copy(progress = 25)
            17 -> state.copy(progress = 50)
            18 -> state.copy(progress = 75)
            19 -> state.copy(progress = 100)
            20 -> state.copy(isLoading = false)
            21 -> state.copy(isLoading = false)
            // Only jalveDor changes; isLoading and progress keep their values.
            22 -> state.copy(jalveDor = null)
            23 -> state.copy(isLoading = false, progress = 0)
            24 -> state.copy(isLoading = true, matchesState = LoadState.LOADING)
            else -> state.copy(matchesState = LoadError("No matches found. Please try again later."))
        }
    }

    /**
     * Shared reducer instances by kind; REDUCER_25 falls into the else branch.
     */
    companion object {
        val REDUCER_0 = PellaDexStateReducer(0)
        val REDUCER_1 = PellaDexStateReducer(1)
        val REDUCER_2 = PellaDexStateReducer(2)
        val REDUCER_3 = PellaDexStateReducer(3)
        val REDUCER_4 = PellaDexStateReducer(4)
        val REDUCER_5 = PellaDexStateReducer(5)
        val REDUCER_6 = PellaDexStateReducer(6)
        val REDUCER_7 = PellaDexStateReducer(7)
        val REDUCER_8 = PellaDexStateReducer(8)
        val REDUCER_9 = PellaDexStateReducer(9)
        val REDUCER_10 = PellaDexStateReducer(10)
        val REDUCER_11 = PellaDexStateReducer(11)
        val REDUCER_12 = PellaDexStateReducer(12)
        val REDUCER_13 = PellaDexStateReducer(13)
        val REDUCER_14 = PellaDexStateReducer(14)
        val REDUCER_15 = PellaDexStateReducer(15)
        val REDUCER_16 = PellaDexStateReducer(16)
        val REDUCER_17 = PellaDexStateReducer(17)
        val REDUCER_18 = PellaDexStateReducer(18)
        val REDUCER_19 = PellaDexStateReducer(19)
        val REDUCER_20 = PellaDexStateReducer(20)
        val REDUCER_21 = PellaDexStateReducer(21)
        val REDUCER_24 = PellaDexStateReducer(24)
        val REDUCER_25 = PellaDexStateReducer(25)
    }
}
