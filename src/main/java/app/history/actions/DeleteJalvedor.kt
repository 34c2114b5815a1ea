/*
 * Removes one jalvedor id from the selected-slips set, then deletes that jalvedor through
 * placedJalvedorRepository; cancellation is rethrown and any other failure is only logged.
 */
package app.history.actions

import com.misavo.mpesa.ui.UiUtils
import com.misavo.tips.presentation.history.PlacedBetHistoryViewModel
import kotlinx.coroutines.CancellationException

/**
 * Deletes a single persisted jalvedor by [jalvedorId].
 */
internal suspend fun PlacedBetHistoryViewModel.deleteJalvedor(jalvedorId: String) {
    try {
        // Subtracting an id that is not selected leaves the set unchanged.
        _selectedSlips.value = _selectedSlips.value - jalvedorId
        placedJalvedorRepository.deleteJalvedor(jalvedorId)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        UiUtils.logError("Error deleting jalvedor: ", jalvedorId, "PlacedBetHistoryViewModel", e)
    }
}
