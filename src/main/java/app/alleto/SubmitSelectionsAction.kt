/*
 * Restores every recycler-bin selection to the slip for premium users, unless one would clash with
 * a pick already there, in which case only the bin modal opens. After the adds, the bin is
 * persisted as empty, the modal is closed, data reloads and the bottom sheet effect is emitted;
 * cancellation is rethrown and other failures become an error effect.
 */
package app.alleto

import app.repository.FirebaseAuthRepository
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import kotlinx.coroutines.CancellationException

suspend fun submitSelectionsAction(viewModel: JalveDorViewModel) {
    val isPremium = (viewModel.authRepository as FirebaseAuthRepository)
        .publicAuthState.value.premiumStatus == true

    if (!isPremium) {
        viewModel.emitLazy(ShowRestoreAllNotPurchased)
        return
    }

    val state = viewModel.state.value
    val currentSelections = state.selections
    val recyclerBinSelections = state.recyclerBinSelections

    // A bin selection conflicts when the slip already holds another pick for the same match
    val conflictingSelections = recyclerBinSelections.filter { recyclerBinSelection ->
        currentSelections.any { currentSelection ->
            currentSelection.matchId == recyclerBinSelection.matchId &&
                    (currentSelection.selectionType != recyclerBinSelection.selectionType ||
                            currentSelection.selection != recyclerBinSelection.selection)
        }
    }

    // Example: a slip holding match 7 home and a bin holding match 7 draw conflict, but a bin pick
    // identical to the slip's does not.
    if (conflictingSelections.isNotEmpty()) {
        viewModel.updateState(SetRecyclerBinModal(true))
        return
    }

    try {
        for (selection in recyclerBinSelections) {
            try {
                viewModel.jalveDorRepository.addSelection(selection)
            } catch (e: IllegalStateException) {
                // Selections that cannot be added are skipped
            }
        }
        // The bin is emptied even when some adds above were skipped.
        viewModel.saveRecyclerBinSelections(emptyList())
        viewModel.updateState(SetRecyclerBinModal(false))
        viewModel.loadInitialData()
        viewModel.emitLazy(OpenJalveDorBottomSheet)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        viewModel.emitLazy(RestoreAllSelectionsErrorEffect(e))
    }
}
