package app.history.flows

import app.betting.BetSelectionHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The saved bet history as the repository's bets flow publishes it: each emission is the whole
 * list of records. [kind] is kept as given.
 */
class BetHistoryChangesFlow(
    private val upstream: Flow<Any?>,
    val kind: Int,
) : Flow<List<BetSelectionHistory>> {
    override suspend fun collect(collector: FlowCollector<List<BetSelectionHistory>>) {
        upstream.collect { bets ->
            @Suppress("UNCHECKED_CAST")
            collector.emit(bets as List<BetSelectionHistory>)
        }
    }
}
