/*
 * Waits at most 8 seconds for a Success sync state, else returns null.
 */
package app.match.sync

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

private suspend fun PostPaymentRefreshManager.timeoutWrapper(): MatchState? {
    return withTimeoutOrNull(8000L) {
        syncService.syncState.first { it is MatchState.Success }
    }
}
