/*
 * Starts the repository by prefetching matches, suspending until the prefetch returns.
 */
package app.repository

class RepositoryStartup(private val repository: MatchesRepository) {
    suspend fun run() {
        repository.prefetchMatches()
    }
}
