/*
 * Adds the wrapped selection through the concrete selection repository and reloads the view
 * model's data; an IllegalStateException becomes a dedicated action, and any other exception goes
 * through ErrorFactory.
 */
package app.alleto

import app.obnetro.AddSelection
import app.repository.JalveDorRepositoryImpl
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

internal class DeleteBetSelectionContinuation(
    private val viewModel: JalveDorViewModel,
    private val selectionToRemove: AddSelection,
) {
    suspend fun run() {
        try {
            val jalveDorRepoImpl = viewModel.jalveDorRepository as JalveDorRepositoryImpl
            jalveDorRepoImpl.addSelection(selectionToRemove.selection)
            viewModel.loadInitialData()
        } catch (e: IllegalStateException) {
            // IllegalStateException is caught before Exception so that it gets its own action.
            viewModel.sendAction(JalveDorAction.ADD_SELECTION_FAILED)
        } catch (e: Exception) {
            viewModel.sendAction(ErrorFactory(e, 1))
        }
    }
}
