/*
 * Clears all stored selections, reloads the view model's data, and only after that sets the
 * refresh flag in state.
 */
package app.alleto

import app.repository.JalveDorRepositoryImpl
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

class RefreshJalveDorContinuation(private val viewModel: JalveDorViewModel) {
    suspend fun run() {
        val jalveDorRepoImpl = viewModel.jalveDorRepository as JalveDorRepositoryImpl
        jalveDorRepoImpl.clearSelections()
        viewModel.loadInitialData()
        viewModel.updateState(JalvedorStateUpdate.SET_REFRESH_FLAG)
    }

}
