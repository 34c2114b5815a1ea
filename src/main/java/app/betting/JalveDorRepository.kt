package app.betting

import com.misavo.tips.domain.model.BetSelection
import kotlinx.coroutines.flow.Flow

/**
 * The open bet slip's selections (Room jalvedor_selections); JalveDorRepositoryImpl implements it.
 */
interface JalveDorRepository {
    fun observeSelections(): Flow<List<BetSelection>>

    /** Adds the selection; returns its id. */
    suspend fun addSelection(selection: BetSelection): String

    suspend fun removeSelection(id: String)

    suspend fun clearSelections()

    suspend fun createSessionId(): String
}
