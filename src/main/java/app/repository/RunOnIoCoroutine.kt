/*
 * Runs a suspending block on the IO dispatcher and returns its result.
 */
package app.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun <T> MatchesRepository.runOnIo(block: suspend () -> T): T =
        withContext(Dispatchers.IO) { block() }
