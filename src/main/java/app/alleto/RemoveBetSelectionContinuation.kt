/*
 * Non-premium users, a null status included, get only a confirmation action; for premium users the
 * matching entry leaves the recycler bin, the new list is saved and put in state, and the dialog
 * closes.
 */
package app.alleto

import androidx.compose.animation.z_2
import app.obnetro.PermanentlyDeleteFromBin
import app.repository.FirebaseAuthRepository
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

internal class RemoveBetSelectionContinuation(
    private val viewModel: JalveDorViewModel,
    private val selectionToRemove: PermanentlyDeleteFromBin,
) {
    suspend fun run() {
        val repo = viewModel.authRepository as FirebaseAuthRepository
        if (repo.publicAuthState.value.premiumStatus != true) {
            viewModel.sendAction(JalveDorAction.SHOW_CONFIRMATION)
        } else {
            // Every entry with that id is dropped; if none matches, the unchanged list is still
            // saved.
            val updated = viewModel.state.value.recyclerBinSelections.filter { it.id != selectionToRemove.selectionId }
            viewModel.saveRecyclerBinSelections(updated)
            viewModel.updateState(z_2(10, updated))
            viewModel.sendAction(JalveDorAction.CLOSE_DIALOG)
        }
    }
}
