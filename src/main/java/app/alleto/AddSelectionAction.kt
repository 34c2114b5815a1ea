/*
 * Moves one slip selection into the recycler bin for premium users, after checking the bin cap and
 * whether an equal pick is already there. Either way the selection is removed from the repository
 * and the view model reloads; only a new pick is appended, persisted and written to state, and
 * each path ends with one emitted effect.
 */
package app.alleto

import app.obnetro.MoveToRecyclerBin
import app.obnetro.copy
import app.repository.FirebaseAuthRepository
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

suspend fun addSelectionAction(viewModel: JalveDorViewModel, action: MoveToRecyclerBin) {
    val isPremium = (viewModel.authRepository as FirebaseAuthRepository)
        .publicAuthState.value.premiumStatus == true

    if (!isPremium) {
        viewModel.emitLazy(ShowFeatureNotPurchased)
        return
    }

    val currentRecyclerBin = viewModel.state.value.recyclerBinSelections
    // The cap is 40: a bin holding 39 still accepts this pick, one holding 40 does not.
    if (currentRecyclerBin.size >= 40) {
        viewModel.emitLazy(ShowRecyclerBinFullError)
        return
    }

    // Equality is by match, type and pick, not by id.
    val existingInRecyclerBin = currentRecyclerBin.any {
        it.matchId == action.selection.matchId &&
                it.selectionType == action.selection.selectionType &&
                it.selection == action.selection.selection
    }

    if (existingInRecyclerBin) {
        viewModel.jalveDorRepository.removeSelection(action.selection.id)
        viewModel.updateState { copy(selections = selections.filter { it.id != action.selection.id }) }
        viewModel.loadInitialData()
        viewModel.emitLazy(ShowSelectionAlreadyInRecyclerBin)
        return
    }

    viewModel.jalveDorRepository.removeSelection(action.selection.id)
    val updatedRecyclerBin = currentRecyclerBin.toMutableList().apply { add(action.selection) }
    viewModel.saveRecyclerBinSelections(updatedRecyclerBin)
    viewModel.updateState(SetRecyclerBinSelections(updatedRecyclerBin))
    viewModel.loadInitialData()
    viewModel.emitLazy(ShowSelectionAddedToRecyclerBin)
}
