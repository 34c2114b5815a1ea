package app.repository

import com.misavo.tips.domain.model.Match
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

suspend fun MatchesRepository.ObserveMatchCoroutine(matchId: String, scope: ProducerScope<Match?>) {

    refreshAuthorization()

    authMatchRepository.matchFlow(matchId)
        .flowOn(Dispatchers.IO)
        .let { flow ->

            val job = repositoryScope.launch {
                CollectMatchesCoroutine(flow, matchId, scope)
            }

            scope.awaitClose {
                job.cancel()
            }
        }
}
