/*
 * Refreshes authorization, then builds a MatchLoader on the IO dispatcher and returns it as Any?.
 */
package app.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MatchesRepository.RefreshOnIoCoroutine(matchId: String): Any? {

        refreshAuthorization()
        return withContext(Dispatchers.IO) {
            MatchLoader(authMatchRepository, matchId)
        }
    }
