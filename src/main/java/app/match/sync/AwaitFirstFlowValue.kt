package app.match.sync

import kotlinx.coroutines.flow.first

/**
 * Command object for AwaitFirstFlowValue.
 */
class AwaitFirstFlowValue(private val manager: AuthorizationManager) {

    /**
     * Executes the command.
     */
    suspend fun run(): PremiumState {
        // If debouncedAuth completes without a PremiumState, first throws NoSuchElementException.
        return manager.debouncedAuth.first { it is PremiumState }
    }
}
