/*
 * Builds a state-update function whose variant number picks which field of JalveDorState to
 * change, taking the new value from the payload. The payload must be of the type that variant
 * casts to, or invoke throws ClassCastException; variants 2 and 4 only check the type and clear a
 * flag, and any number outside 0 to 4 falls to the footer case.
 */
package app.alleto

import app.obnetro.JalveDorState
import app.obnetro.copy
import app.obnetro.DismissBookingCodeSuccess
import app.obnetro.DismissConflictDialog
import app.obnetro.MoveToRecyclerBin
import app.obnetro.SetFooterVisibility
import app.obnetro.ShowClaimBookingCodeDialog
import app.obnetro.ShowRecyclerBinModal

// Each variant is one state update; payload is the event it was made for.
class SetStateReducer(private val payload: Any, private val variant: Int) : (JalveDorState) -> JalveDorState {
    override fun invoke(s: JalveDorState): JalveDorState = when (variant) {
        // Drops the moved selection from the slip by id and leaves the bin as it was.
        0 -> s.copy(
            selections = s.selections.filter { it.id != (payload as MoveToRecyclerBin).selection.id },
            recyclerBinSelections = s.recyclerBinSelections
        )
        1 -> s.copy(showRecyclerBinModal = (payload as ShowRecyclerBinModal).show)
        2 -> {
            payload as DismissConflictDialog
            s.copy(showConflictDialog = false)
        }
        3 -> s.copy(showClaimBookingCodeDialog = (payload as ShowClaimBookingCodeDialog).show)
        4 -> {
            payload as DismissBookingCodeSuccess
            s.copy(showBookingCodeSuccess = false)
        }
        else -> s.copy(isFooterVisible = (payload as SetFooterVisibility).isVisible)
    }
}
