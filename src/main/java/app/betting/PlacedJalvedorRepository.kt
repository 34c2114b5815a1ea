package app.betting

import com.misavo.tips.data.entities.PlacedJalvedorEntity
import com.misavo.tips.domain.model.BetSelection

/**
 * Bet slips the user placed (Room placed_betslips); PlacedJalvedorRepositoryImpl implements it.
 */
interface PlacedJalvedorRepository {
    /** Stores the slip with its selections; returns its id. */
    suspend fun savePlacedJalvedor(sessionId: String, selections: List<BetSelection>): String

    suspend fun deleteJalvedor(jalvedorId: String)

    /** Slips still waiting for match results. */
    suspend fun getPendingBetslips(): List<PlacedJalvedorEntity>

    suspend fun deleteAllBetslips()
}
