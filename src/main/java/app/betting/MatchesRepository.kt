package app.betting

import com.misavo.tips.domain.model.Match

/**
 * The day's matches: Room cache first, Firestore sync behind it. app.repository.MatchesRepository
 * is the implementation the DI graph hands out.
 */
interface MatchesRepository {
    /** Syncs the given match collection from Firestore into Room. */
    suspend fun syncWithFirebase(collection: String): Result<Unit>

    /** Reads the current collection straight from Room, reporting progress. */
    suspend fun getMatchesFromRoomDirectly(onProgress: ((processed: Int, total: Int, message: String) -> Unit)?): List<Match>

    /** Matches of the current collection held in Room, mapped to the domain model. */
    suspend fun loadMatchesFromCache(): List<Match>

    /** How many matches of the current collection Room holds. */
    suspend fun getMatchCount(): Int
}
