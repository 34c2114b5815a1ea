/*
 * Raises countFlow from 21 to 40, one step every two seconds.
 */
package app.match.sync

import kotlinx.coroutines.delay

suspend fun MatchSyncCoordinator.countUp() {
    for (i in 20..39) {
        delay(2_000L)
        countFlow.value = i + 1
    }
}
