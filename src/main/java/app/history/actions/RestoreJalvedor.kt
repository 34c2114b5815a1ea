/*
 * Rebuilds the live jalvedor from a stored one by clearing its selections, mapping each stored
 * selection to a BetSelection with zero stake and adding them one by one. A failed add is logged
 * and skipped so the rest still go in, while a failure in clearing or mapping aborts with one log
 * entry.
 */
package app.history.actions

import android.util.Log
import com.misavo.mpesa.ui.UiUtils
import com.misavo.tips.data.entities.PlacedJalvedorEntity
import com.misavo.tips.domain.model.BetSelection
import com.misavo.tips.presentation.history.PlacedBetHistoryViewModel
import kotlinx.coroutines.CancellationException

/**
 * Restores a single persisted jalvedor into the live jalvedor: the live jalvedor
 * is cleared first, then each of the stored selections is re-added.
 */
internal suspend fun PlacedBetHistoryViewModel.restoreJalvedor(jalvedor: PlacedJalvedorEntity) {
    try {
        jalveDorRepository.clearSelections()

        // The id joins matchId, selectionType and selection with underscores, so match 42, type
        // 1X2 and selection HOME give 42_1X2_HOME.
        val selections = jalvedor.selections.map { selectionEntity ->
            BetSelection(
                id = "${selectionEntity.matchId}_${selectionEntity.selectionType}_${selectionEntity.selection}",
                matchId = selectionEntity.matchId,
                match = selectionEntity.match,
                competition = selectionEntity.competition,
                country = selectionEntity.country,
                kickoffTime = selectionEntity.kickoffTime,
                selectionType = selectionEntity.selectionType,
                selection = selectionEntity.selection,
                odds = selectionEntity.odds,
                stake = 0.0
            )
        }

        selections.forEach { selection ->
            try {
                jalveDorRepository.addSelection(selection)
            } catch (e: CancellationException) {
                // Rethrown so cancellation ends the whole restore instead of counting as one
                // failed add.
                throw e
            } catch (e: Exception) {
                Log.e("PlacedBetHistoryViewModel", "Error adding selection to jalvedor: ${selection.match}", e)
            }
        }

    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        UiUtils.logError("Error restoring jalvedor to slip: ", jalvedor.jalvedorId, "PlacedBetHistoryViewModel", e)
    }
}
