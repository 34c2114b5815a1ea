package app.match.sync

/**
 * Command object for PollContinuation.
 */
class PollContinuation(private val repository: CollectionDateFetcher) {

    /**
     * Executes the command.
     */
    suspend fun run(): String? {
        // This starts fetchWithRetries from 0L and returns its result unchanged.
        return repository.fetchWithRetries(0L)
    }
}
