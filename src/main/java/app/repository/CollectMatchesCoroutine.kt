/*
 * Forwards each non-null match from the flow into the producer channel until the flow ends.
 * Cancellation exits without logging, while any other exception is logged and not rethrown.
 */
package app.repository

import android.util.Log
import com.misavo.tips.domain.model.Match
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

suspend fun MatchesRepository.CollectMatchesCoroutine(flow: Flow<Match?>, matchId: String, producer: ProducerScope<Match?>) : Unit {
    try {
        flow.collect { match ->
            if (match != null) {
                producer.send(match)
            }
        }
    } catch (e: CancellationException) {
    } catch (e: Exception) {
        Log.e("MatchesRepository", "Error collecting match from Room", e)
    }
}
