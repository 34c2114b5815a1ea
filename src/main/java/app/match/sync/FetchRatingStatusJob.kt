/*
 * Returns the session's collection name; the cast throws ClassCastException for other repository
 * types.
 */
package app.match.sync

import app.repository.MatchesRepository

internal suspend fun fetchRatingStatusJob(session: MatchDataManager): String {
    val collectionName = (session.matchesRepository as MatchesRepository).getCollectionName()
    return collectionName
}
