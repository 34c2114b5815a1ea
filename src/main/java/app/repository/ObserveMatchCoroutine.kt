/*
 * Streams one match from Room into the given producer. Entities are mapped to domain matches on
 * the IO dispatcher, and a job in the repository's scope forwards the non-null results until the
 * channel closes.
 */
package app.repository

import com.misavo.tips.domain.model.Match
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

suspend fun MatchesRepository.ObserveMatchCoroutine(matchId: String, scope: ProducerScope<Match?>) {

    refreshAuthorization()

    matchesDao.matchFlow(matchId)
        .map { entity -> entity?.let { matchMapper.toDomain(it) } }
        .flowOn(Dispatchers.IO)
        .let { flow ->

            val job = this@ObserveMatchCoroutine.scope.launch {
                CollectMatchesCoroutine(flow, matchId, scope)
            }

            // Suspends until the consumer closes the channel, then stops the forwarding job.
            scope.awaitClose {
                job.cancel()
            }
        }
}
