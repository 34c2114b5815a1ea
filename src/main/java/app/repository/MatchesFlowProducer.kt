/*
 * Turns the real-time Firestore match stream into a flow of match lists. Each batch is saved on
 * the IO dispatcher first, and then only the matches with a non-null code are emitted.
 */
package app.repository

import com.misavo.tips.domain.model.Match
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun MatchesRepository.MatchesFlowProducer(): Flow<List<Match>> = callbackFlow {
    // The job runs in repositoryScope rather than in the flow's own scope, so awaitClose has to
    // cancel it explicitly.
    val job = repositoryScope.launch {
        firestoreDataSource.observeAllMatchesRealTime().collect { matches ->

            withContext(Dispatchers.IO) {

                collectionManager.saveMatches(matches)
            }


            val validMatches = matches.filter { match ->
                match.code != null
            }

            send(validMatches)
        }
    }

    // When flow is closed, cancel the job
    awaitClose {
        job.cancel()
    }
}
