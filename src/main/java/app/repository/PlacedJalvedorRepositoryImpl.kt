/*
 * Stores placed bet slips through the DAO. Saving builds one entity per selection and a slip whose
 * total odds are the product of the selection odds. The other methods read or delete slips. Save
 * and delete failures are logged and rethrown, while a failed pending-slip read is logged and
 * yields an empty list.
 */
package app.repository

import android.util.Log
import app.jalvedor.PlacedJalvedorDao
import app.betting.PlacedJalvedorRepository
import com.misavo.mpesa.ui.UiUtils
import com.misavo.tips.data.entities.PlacedBetSelectionEntity
import com.misavo.tips.data.entities.PlacedJalvedorEntity
import com.misavo.tips.domain.model.BetSelection
import javax.inject.Inject

class PlacedJalvedorRepositoryImpl @Inject constructor(
    val placedJalvedorDao: PlacedJalvedorDao
) : PlacedJalvedorRepository {

    override suspend fun savePlacedJalvedor(jalvedorId: String, selections: List<BetSelection>): String {
        try {
            val timestamp = System.currentTimeMillis()
            // Every selection entity starts with status PENDING, whatever status the slip later
            // gets.
            val selectionEntities = selections.mapIndexed { index, selection ->
                PlacedBetSelectionEntity(
                    id = selection.id
                    , matchId = selection.matchId
                    , match = selection.match
                    , competition = selection.competition
                    , country = selection.country
                    , kickoffTime = selection.kickoffTime
                    , selectionType = selection.selectionType
                    , selection = selection.selection
                    , odds = selection.odds
                    , stake = selection.stake
                    , status = "PENDING"
                )
            }

        // Product of all odds starting from 1.0: odds 1.5 and 2.0 give 3.0, and an empty list
        // gives 1.0.
        val totalOdds = selections.fold(1.0) { acc, selection -> acc * selection.odds }
        val totalStake = selections.sumOf { it.stake }
        // Summed stake times combined odds: stakes 10 and 5 at total odds 3.0 give 45.0.
        val potentialReturn = totalStake * totalOdds

        // Arguments are positional, so their order must follow the PlacedJalvedorEntity
        // constructor.
        val jalvedor = PlacedJalvedorEntity(
            jalvedorId
            , selectionEntities
            , totalOdds
            , totalStake
            , potentialReturn
            , timestamp
            , "PENDING"
            , 0L
        )

        placedJalvedorDao.insertJalvedor(jalvedor)
        // Returns the id it was given; no new id is generated.
        return jalvedorId
    } catch (e: Exception) {
            UiUtils.logError("Error saving placed jalvedor: ", jalvedorId, "PlacedJalvedorRepository", e)
            throw e
        }
    }

    override suspend fun deleteJalvedor(jalvedorId: String) {
        try {
            placedJalvedorDao.deleteJalvedor(jalvedorId)
        } catch (e: Exception) {
            UiUtils.logError("Error deleting jalvedor: ", jalvedorId, "PlacedJalvedorRepository", e)
            throw e
        }
    }

    override suspend fun getPendingBetslips(): List<PlacedJalvedorEntity> {
        return try {
            placedJalvedorDao.getPendingBetslips()
        } catch (e: Exception) {
            Log.e("PlacedJalvedorRepository", "Error getting pending betslips", e)
            // Callers cannot tell a failed read from having no pending slips.
            emptyList()
        }
    }

    override suspend fun deleteAllBetslips() {
        try {
            val betslips = placedJalvedorDao.getAllBetslips()
            // Slips are deleted one at a time by id with no enclosing transaction here, so a
            // failure partway leaves the earlier deletions in place.
            betslips.forEach { jalvedor ->
                placedJalvedorDao.deleteJalvedor(jalvedor.jalvedorId)
            }
            betslips.size
        } catch (e: Exception) {
            Log.e("PlacedJalvedorRepository", "Error clearing all betslips", e)
            throw e
        }
    }
}
