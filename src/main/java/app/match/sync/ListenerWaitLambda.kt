/*
 * Suspends until the fallback status flow first emits true, returning that value.
 */
package app.match.sync

import kotlinx.coroutines.flow.first

internal suspend fun awaitFirstFallbackStatus(authorizationManager: AuthorizationManager): Any? {
    return authorizationManager.fallbackStatusFlow.first { it == true }
}
