/*
 * Runs the collector's grouping-and-count over the snapshot's matches and returns its optional
 * string.
 */
package app.match.sync

class CollectionPreloader(
    private val repository: InPlayStateCollector,
    private val snapshot: CalculationRequest
) {

    suspend fun preload(): String? {
        return InPlayStateCollector.groupAndCount(
            repository,
            snapshot.matches
        )
    }
}
