package app.match.sync

import kotlinx.coroutines.flow.first

/**
 * Command object for AwaitFirstStateFlowValue.
 */
class AwaitFirstStateFlowValue(private val owner: MatchDataManager) {

    /**
     * Executes the command.
     */
    suspend fun run(): MatchBucket {
        // This suspends until debouncedAuth emits a MatchBucket, and earlier values are skipped.
        return owner.firestoreSyncService.debouncedAuth.first { it is MatchBucket }
    }
}
