/*
 * Returns matches from the in-memory cache when it is ready, non-empty and fresh. Otherwise it
 * loads the current collection from Room and caches a non-empty result, and any failure yields an
 * empty list.
 */
package app.repository

import android.util.Log
import com.misavo.tips.domain.model.Match

suspend fun MatchesRepository.FetchMatchesFromRoomCoroutine(): List<Match> {
    return try {

        if (cacheReady && cachedMatches.isNotEmpty() && !needsRefresh()) {
            cachedMatches.size
            return cachedMatches.toList()
        }


        refreshAuthorization()

        val collectionName = getCollectionName()

        val entities = matchesDao.getMatchesByCollectionDate(collectionName)

        val matches = matchMapper.mapToDomainList(entities)


        // An empty result leaves the existing cache untouched.
        if (matches.isNotEmpty()) {
            updateCache(matches)
        }

        matches
    } catch (e: Exception) {
        Log.e("MatchesRepository", "Error in fetchMatchesFromRoom", e)
        emptyList()
    }

}
