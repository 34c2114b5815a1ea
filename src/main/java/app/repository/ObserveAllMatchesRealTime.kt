/*
 * Streams the current collection's matches from the DAO. Each emission is mapped to domain Match
 * objects, the repository's match and 1x2-odds caches are refreshed, and the list is then offered
 * to the producer scope. The collection is awaited and authorization refreshed before the flow is
 * subscribed. Any other error ends the observation after it is logged.
 */
package app.repository

import android.util.Log
import com.misavo.tips.domain.model.Match
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun observeAllMatchesRealTime(
    repository: MatchesRepository,
    producerScope: ProducerScope<List<Match>>
) {
    try {
        val currentCollection = repository.collectionManager.awaitCollection()
        repository.refreshAuthorization()
        val collectionDate = currentCollection

        repository.matchesDao.getMatchesFlow(collectionDate).collect { matchEntities ->
            val domainMatches = matchEntities.map { entity ->
                Match(
                    id = entity.id,
                    league = entity.league,
                    homeTeam = entity.homeTeam,
                    awayTeam = entity.awayTeam,
                    country = entity.country,
                    matchDate = entity.matchDate,
                    kickoffTime = entity.kickoffTime
                )
            }
            // Clearing before adding keeps the cache equal to the latest emission rather than
            // growing across emissions.
            repository.cachedMatches.clear()
            repository.cachedMatches.addAll(domainMatches)

            // Matches with no stored 1x2 odds are dropped, so this list can be shorter than the
            // match list.
            val odds1x2List = domainMatches.mapNotNull { match ->
                repository.matchesDao.getOdds1x2(match.id)?.let { odds ->
                    Odds1x2(
                        matchId = odds.matchId,
                        homeOdd = odds.homeOdd,
                        drawOdd = odds.drawOdd,
                        awayOdd = odds.awayOdd
                    )
                }
            }
            repository.cachedOdds1x2.clear()
            repository.cachedOdds1x2.addAll(odds1x2List)

            // trySend does not suspend, so a list the channel cannot accept is not delivered.
            producerScope.trySend(domainMatches)
        }
    } catch (e: CancellationException) {
        // Cancellation ends the observation quietly
    } catch (e: Exception) {
        Log.e("MatchesRepository", "observeAllMatchesRealTime: error", e)
    }
}
