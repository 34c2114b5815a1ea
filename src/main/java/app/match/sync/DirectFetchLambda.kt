/*
 * Runs the authorization manager's premium lookup on the IO dispatcher and returns its untyped
 * result.
 */
package app.match.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun directFetch(authorizationManager: AuthorizationManager): Any? {
    return withContext(Dispatchers.IO) { authorizationManager.resolvePremium() }
}
