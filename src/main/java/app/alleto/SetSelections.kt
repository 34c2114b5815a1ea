/*
 * State reducer that replaces the selections, recalculates isEmpty and ends general loading in one
 * copy.
 */
package app.alleto

import app.obnetro.JalveDorState
import app.obnetro.copy
import com.misavo.tips.domain.model.BetSelection

class SetSelections(val selections: List<BetSelection>, val totalOdds: Double, val totalStake: Double) : (JalveDorState) -> JalveDorState {
    /**
     * isEmpty follows the list passed in, so an empty list gives true.
     */
    override fun invoke(state: JalveDorState) = state.copy(
        selections = selections,
        isEmpty = selections.isEmpty(),
        totalStake = totalOdds,
        totalPotentialWinnings = totalStake,
        isLoading = false
    )
}
