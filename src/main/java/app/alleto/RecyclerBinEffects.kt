package app.alleto

import app.obnetro.JalveDorEvent
import app.obnetro.JalveDorState
import app.obnetro.ShowMaxItemsError
import app.obnetro.ShowSuccess
import app.obnetro.copy
import com.misavo.tips.domain.model.BetSelection

/**
 * The recycler bin's one-off effects (addSelectionAction, removeSelectionAction,
 * submitSelectionsAction hand them to emitLazy): each builds its bet-slip event when invoked.
 */
object ShowFeatureNotPurchased : () -> JalveDorEvent {
    override fun invoke(): JalveDorEvent = JalveDorEvent.ShowError("Premium access required to use the recycler bin")
}

object ShowRestoreNotPurchased : () -> JalveDorEvent {
    override fun invoke(): JalveDorEvent = JalveDorEvent.ShowError("Premium access required to use the recycler bin")
}

object ShowRestoreAllNotPurchased : () -> JalveDorEvent {
    override fun invoke(): JalveDorEvent = JalveDorEvent.ShowError("Premium access required to use the recycler bin")
}

/** The bin already holds its 40 entries. */
object ShowRecyclerBinFullError : () -> JalveDorEvent {
    override fun invoke(): JalveDorEvent = JalveDorEvent.ShowError("Recycler bin is full (maximum 40 selections)")
}

object ShowSelectionAlreadyInRecyclerBin : () -> JalveDorEvent {
    override fun invoke(): JalveDorEvent = ShowSuccess("Selection is already in the recycler bin")
}

object ShowSelectionAddedToRecyclerBin : () -> JalveDorEvent {
    override fun invoke(): JalveDorEvent = ShowSuccess("Selection moved to the recycler bin")
}

object ShowSelectionRestoredFromRecyclerBin : () -> JalveDorEvent {
    override fun invoke(): JalveDorEvent = ShowSuccess("Selection restored from the recycler bin")
}

/** The slip cannot take the restored selection: the slip-full dialog. */
object ShowMaxSelectionsError : () -> JalveDorEvent {
    override fun invoke(): JalveDorEvent = ShowMaxItemsError.INSTANCE
}

/** Every bin selection is back in the slip, which the user is looking at. */
object OpenJalveDorBottomSheet : () -> JalveDorEvent {
    override fun invoke(): JalveDorEvent = ShowSuccess("Selections restored from the recycler bin")
}

/** "Failed to restore selection: ..." (ErrorFactory type 2). */
fun RestoreSelectionErrorEffect(exception: Exception): () -> Any = ErrorFactory(exception, 2)

/** "Failed to restore selections: ..." (ErrorFactory type 3). */
fun RestoreAllSelectionsErrorEffect(exception: Exception): () -> Any = ErrorFactory(exception, 3)

/** The bin after a move, as stored in Room. */
class SetRecyclerBinSelections(private val selections: List<BetSelection>) : (JalveDorState) -> JalveDorState {
    override fun invoke(state: JalveDorState): JalveDorState = state.copy(recyclerBinSelections = selections)
}

/** The bin after a restore, as stored in Room. */
class SetRestoredRecyclerBinSelections(private val selections: List<BetSelection>) : (JalveDorState) -> JalveDorState {
    override fun invoke(state: JalveDorState): JalveDorState = state.copy(recyclerBinSelections = selections)
}

class SetRecyclerBinModal(private val show: Boolean) : (JalveDorState) -> JalveDorState {
    override fun invoke(state: JalveDorState): JalveDorState = state.copy(showRecyclerBinModal = show)
}
