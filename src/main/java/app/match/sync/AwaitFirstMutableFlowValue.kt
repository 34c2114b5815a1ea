package app.match.sync

import kotlinx.coroutines.flow.first

/**
 * Command object for AwaitFirstMutableFlowValue.
 */
class AwaitFirstMutableFlowValue(private val owner: NextHourState) {

    /**
     * Executes the command.
     */
    suspend fun run(): MatchBucket {
        // This suspends, possibly indefinitely, until mutableState emits a MatchBucket.
        return owner.mutableState.first { it is MatchBucket }
    }
}
