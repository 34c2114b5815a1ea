/*
 * Runs the place-bet flow in order: reject an empty selection list, stop if the validity check
 * returns anything, save history, create a session id, record the placed selections, then show the
 * dialog, emit events and reload. Each early return skips everything after it. Cancellation is
 * rethrown, and other failures feed the error state and action.
 */
package app.alleto

import android.util.Log
import androidx.compose.animation.z_2
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import java.util.concurrent.CancellationException

internal class PlaceJalveDorContinuation(private val viewModel: JalveDorViewModel) {

    suspend fun run() {
        try {
            viewModel.updateState(JalvedorStateUpdate.SET_NETWORK_ERROR)

            if (viewModel.state.value.selections.isEmpty()) {
                viewModel.updateState(JalvedorStateUpdate.EMPTY_JALVEDOR_ERROR)
                viewModel.sendAction(JalveDorAction.EMPTY_JALVEDOR)
                return
            }

            val refreshedSelections = viewModel.filterValidSelections()
            // A non-null, non-empty result is pushed to state and ends the flow without placing
            // the bet; null or empty lets placement continue.
            if (!refreshedSelections.isNullOrEmpty()) {
                viewModel.updateState(z_2(11, refreshedSelections))
                viewModel.sendAction(JalveDorAction.SELECTIONS_REFRESHED)
                return
            }

            val selectionsToSave = viewModel.state.value.selections
            if (selectionsToSave.isNotEmpty()) {
                viewModel.betHistoryRepository.addBets(selectionsToSave)
            }

            val sessionId = viewModel.jalveDorRepository.createSessionId()

            if (selectionsToSave.isNotEmpty()) {
                // A failure here is only logged, so the bet still completes; cancellation is
                // rethrown so the coroutine stops.
                try {
                    viewModel.placedJalvedorRepository.savePlacedJalvedor(
                        sessionId = sessionId,
                        selections = selectionsToSave
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.e("JalveDorViewModel", "Error saving placed jalvedor for monitoring", e)
                }
            }

            viewModel.updateState(JalvedorStateUpdate.SHOW_DIALOG)
            // Kind 0 makes the factory yield BetPlaced carrying the session id.
            viewModel.sendAction(JalveDorStateFactory(sessionId, 0))
            viewModel.sendAction(JalveDorAction.BET_PLACED)
            viewModel.loadInitialData()

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.updateState(ErrorStateReducer(e, 1))
            viewModel.sendAction(ErrorFactory(e, 4))
        }
    }

}
