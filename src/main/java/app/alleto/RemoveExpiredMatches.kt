/*
 * Removes the expired selections held in the view model state from the repository, then empties
 * that list in state. Any failure other than cancellation is logged and leaves the state
 * unchanged.
 */
package app.alleto

import android.util.Log
import app.repository.JalveDorRepositoryImpl
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import java.util.concurrent.CancellationException

internal suspend fun removeExpiredMatches(viewModel: JalveDorViewModel) {
    try {
        val expiredMatches = viewModel.state.value.expiredSelections
        // With nothing expired, no repository call or state update happens.
        if (expiredMatches.isEmpty()) return

        // Remove each expired match from the repository
        for (expiredMatch in expiredMatches) {
            (viewModel.jalveDorRepository as JalveDorRepositoryImpl).removeSelection(expiredMatch.id)
        }

        // Reached only if every removal succeeded; a failure part way leaves the whole list in
        // state.
        viewModel.updateState(JalvedorStateUpdate.CLEAR_EXPIRED_SELECTIONS)
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation is not swallowed by the general catch below.
        throw e
    } catch (e: Exception) {
        Log.e("JalveDorViewModel", "Error removing expired matches", e)
    }
}
