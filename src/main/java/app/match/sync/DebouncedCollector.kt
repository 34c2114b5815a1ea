/*
 * Refresh triggers within 500 ms collapse into one; each then clears the in-progress flag and
 * schedules revalidation.
 */
package app.match.sync

import kotlinx.coroutines.flow.debounce

internal suspend fun debouncedCollector(owner: AuthorizationManager) {
    owner.refreshTrigger.debounce(500).collect {
        owner.isAuthorizationInProgress.set(false)
        owner.scheduleAuthRevalidation()
    }
}
