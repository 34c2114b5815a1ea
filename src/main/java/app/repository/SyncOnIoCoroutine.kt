/*
 * Runs a timestamp sync, passing true, on the IO dispatcher.
 */
package app.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun MatchesRepository.syncOnIo() {
        withContext(Dispatchers.IO) {
            syncTimestampManager.syncTimestamp(true)
        }
    }
