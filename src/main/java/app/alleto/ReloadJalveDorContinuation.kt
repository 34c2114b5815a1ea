/*
 * Removes one selection from the repository by the id in the RemoveSelection, then reloads data so
 * the view model's state matches the repository.
 */
package app.alleto

import app.obnetro.RemoveSelection
import app.repository.JalveDorRepositoryImpl
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

internal class ReloadJalveDorContinuation(
    private val viewModel: JalveDorViewModel,
    private val targetId: RemoveSelection,
) {
    suspend fun run() {
        val jalveDorRepoImpl = viewModel.jalveDorRepository as JalveDorRepositoryImpl
        jalveDorRepoImpl.removeSelection(targetId.selectionId)
        viewModel.loadInitialData()
    }
}
