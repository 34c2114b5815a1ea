/*
 * Counts in-play matches by grouping the cached matches, and returns 0 instead of throwing if
 * loading or grouping fails.
 */
package app.betting

import android.util.Log
import matches.MatchGroupingService

/**
 * Returns the current count of in-play matches.
 */
internal suspend fun InPlayCountSuspend(
    repository: MatchesRepository
): Int {
    return try {
        val matches = repository.loadMatchesFromCache()
        val grouped = MatchGroupingService().groupMatches(matches)
        grouped.inPlay.size
    } catch (e: Exception) {
        Log.e("InPlayRepository", "Error calculating in-play match count: ${e.message}", e)
        // A zero here can also mean a logged failure.
        0
    }
}
