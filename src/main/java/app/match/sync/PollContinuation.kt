package app.match.sync

/**
 * Command object for PollContinuation.
 */
class PollContinuation(private val repository: CollectionDateFetcher) {

    /**
     * Executes the command.
     */
    suspend fun run(): Pair<Long?, Boolean> {
        // This starts fetchWithRetries from 0L and returns its pair unchanged.
        return repository.fetchWithRetries(0L)
    }
}
