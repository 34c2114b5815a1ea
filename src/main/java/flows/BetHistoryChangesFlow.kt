package flows

import com.misavo.tips.data.entities.AuthMatchEntity
import com.misavo.tips.data.entities.MatchEntity
import com.misavo.tips.data.entities.toMatchEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The auth_matches rows of [upstream], each emission turned into MatchEntity values. [kind] is
 * kept as given.
 */
class BetHistoryChangesFlow(
    private val upstream: Flow<Any?>,
    val kind: Int,
) : Flow<List<MatchEntity>> {
    override suspend fun collect(collector: FlowCollector<List<MatchEntity>>) {
        upstream.collect { rows ->
            @Suppress("UNCHECKED_CAST")
            collector.emit((rows as List<AuthMatchEntity>).map { it.toMatchEntity() })
        }
    }
}
