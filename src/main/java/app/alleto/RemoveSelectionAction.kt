/*
 * Restores one selection from the recycler bin to the slip for premium users, then drops it from
 * the bin by id, persists and publishes the shorter bin and reloads.
 */
package app.alleto

import app.obnetro.RestoreSelectionFromBin
import app.repository.FirebaseAuthRepository
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

suspend fun removeSelectionAction(viewModel: JalveDorViewModel, action: RestoreSelectionFromBin) {
    val isPremium = (viewModel.authRepository as FirebaseAuthRepository)
        .publicAuthState.value.premiumStatus == true

    if (!isPremium) {
        viewModel.emitLazy(ShowRestoreNotPurchased)
        return
    }

    try {
        viewModel.jalveDorRepository.addSelection(action.selection)
        val currentRecycler = viewModel.state.value.recyclerBinSelections
        val updatedRecycler = currentRecycler.filter { it.id != action.selection.id }
        viewModel.saveRecyclerBinSelections(updatedRecycler)
        viewModel.updateState(SetRestoredRecyclerBinSelections(updatedRecycler))
        viewModel.loadInitialData()
        viewModel.emitLazy(ShowSelectionRestoredFromRecyclerBin)
    } catch (e: IllegalStateException) {
        viewModel.emitLazy(ShowMaxSelectionsError)
    } catch (e: Exception) {
        viewModel.emitLazy(RestoreSelectionErrorEffect(e))
    }
}
