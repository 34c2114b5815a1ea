package app.history.actions

import android.util.Log
import com.misavo.tips.presentation.history.PlacedBetHistoryViewModel
import kotlinx.coroutines.CancellationException

/**
 * Clears the selected slips and deletes every persisted jalvedor in one call.
 */
internal suspend fun PlacedBetHistoryViewModel.clearAllHistory() {
    try {
        // Emptied before the delete, so the selection stays empty even if deleting fails.
        _selectedSlips.value = emptySet()
        placedJalvedorRepository.deleteAllBetslips()
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being logged as an error.
        throw e
    } catch (e: Exception) {
        Log.e("PlacedBetHistoryViewModel", "Error clearing all history", e)
    }
}
