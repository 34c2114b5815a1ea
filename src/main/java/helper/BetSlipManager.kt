package helper

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import app.pelladex.BetSelectionCandidate

/**
 * The bet builder's picks: the option cards add and remove candidates here, and readers see the
 * current picks (a snapshot list, so composables that read it recompose on change).
 */
class BetSlipManager(private val context: Context) {
    private val picked = mutableStateListOf<BetSelectionCandidate>()

    val selections: List<BetSelectionCandidate> get() = picked

    fun add(selection: BetSelectionCandidate) {
        if (selection !in picked) picked.add(selection)
    }

    fun remove(selection: BetSelectionCandidate) {
        picked.remove(selection)
    }
}
