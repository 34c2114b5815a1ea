package app.repository

import app.jalvedor.JalveDorSelectionDao
import app.betting.JalveDorRepository
import com.misavo.tips.data.entities.JalveDorSelectionEntity
import com.misavo.tips.domain.model.BetSelection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.UUID
import javax.inject.Inject

class JalveDorRepositoryImpl @Inject constructor(
    private val dao: JalveDorSelectionDao,
) : JalveDorRepository {
    override fun observeSelections(): Flow<List<BetSelection>> =
        dao.observeAll().map { list -> list.map { entity -> entity.toDomain() } }

    override suspend fun addSelection(selection: BetSelection): String {
        // Rows are matched by matchId only, and an earlier pick for the same match is always
        // deleted first, so a different pick for that match replaces it instead of adding a second
        // row.
        val existing = dao.getAllSelections().firstOrNull { it.matchId == selection.matchId }
        existing?.let { entity ->
            val isSameSelection = entity.selectionType == selection.selectionType && entity.selection == selection.selection
            dao.deleteById(entity.id)
            // Picking the same selection again toggles it off
            if (isSameSelection) return ""
        }

        // The count is taken after that deletion. With 20 rows stored, changing the pick for a
        // match already on the slip gives 19 and then inserts. A pick for a new match gives 20 and
        // throws.
        val count = dao.countSelections()
        if (count >= 20) {
            throw IllegalStateException("Maximum jalvedor items (20) reached. Please remove some selections.")
        }

        // A blank id gets a random UUID. The returned id is what removeSelection expects, while an
        // empty string means the pick was toggled off.
        val id = selection.id.ifEmpty { UUID.randomUUID().toString() }
        val entity = JalveDorSelectionEntity(
            id = id,
            matchId = selection.matchId,
            match = selection.match,
            competition = selection.competition,
            country = selection.country,
            kickoffTime = selection.kickoffTime,
            selectionType = selection.selectionType,
            selection = selection.selection,
            odds = selection.odds,
            stake = selection.stake,
            createdAt = selection.createdAt,
        )
        dao.insert(entity)
        return id
    }

    override suspend fun removeSelection(id: String) {
        dao.deleteById(id)
    }

    override suspend fun clearSelections() {
        dao.clearAll()
    }

    // Starts a new session: clears the slip and returns a fresh id
    override suspend fun createSessionId(): String {
        val id = UUID.randomUUID().toString()
        dao.clearAll()
        return id
    }
}

/** The slip row as the domain selection, field for field (the reverse of addSelection). */
internal fun JalveDorSelectionEntity.toDomain(): BetSelection = BetSelection(
    id = id,
    matchId = matchId,
    match = match,
    competition = competition,
    country = country,
    kickoffTime = kickoffTime,
    selectionType = selectionType,
    selection = selection,
    odds = odds,
    stake = stake,
    createdAt = createdAt,
)
