package app.betting

import app.repository.RealtimeListeners
import com.misavo.tips.domain.model.Match
import kotlinx.coroutines.flow.Flow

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

    /** Replaces the in-memory cache with [matches]. */
    fun updateCache(matches: List<Match>)

    /** Drops the in-memory cache, so the next read goes to Room. */
    fun clearCache()

    /** The sync listeners that keep Room live; the app starts the sync when one is missing. */
    val realtimeListeners: RealtimeListeners

    /** The match count of the current collection, shown while a list is being loaded. */
    suspend fun syncMatchCount(): Int

    /** The current collection's matches, for the next-hour list to be grouped from. */
    suspend fun fetchNextHourMatches(): List<Match>

    /** Warms the in-memory cache from Room when it is stale. */
    suspend fun prefetchMatches()

    /** The latest matches of the current collection, for the first screen. */
    suspend fun getLimitedMatches(): List<Match>

    /** Deletes one collection's matches from Room and drops the cache. */
    suspend fun deleteMatchesByCollection(collection: String)

    /** The matches Room holds for [collection], mapped to the domain model. */
    suspend fun getMatchesByCollection(collection: String): List<Match>

    /** The match with [matchId] as Room holds it, followed live; null while Room has none. */
    fun observeMatch(matchId: String): Flow<Match?>
}
