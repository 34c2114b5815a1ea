/*
 * When sync is enabled, compares the cached match count with the count from countMatchesCoroutine
 * and reloads matches from Room. The cache is cleared only when the synced count is higher.
 */
package app.match.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RefreshWhenEnabled(
    private val owner: MatchDataManager
) {
    suspend operator fun invoke(isEnabled: Boolean) {
        if (!isEnabled) return

        val currentCount = owner.matchesRepository.loadMatchesFromCache().size
        // The last known premium flag picks what the reload reads; unknown counts as not premium.
        val hasChanged = owner.authorizationManager.getLastKnownPremium() ?: false
        val matchesCount = withContext(Dispatchers.IO) {
            countMatchesCoroutine(owner.matchSyncCoordinator)
        }

        // With 0 cached and 0 synced nothing happens; 5 cached and 8 synced reloads and clears; 5
        // cached and 5 synced reloads but keeps the cache.
        if (currentCount == 0) {
            if (matchesCount > 0) {
                owner.reloadFromRoomAfterSync(hasChanged)
                owner.matchesRepository.clearCache()
            }
        } else if (matchesCount > currentCount) {
            owner.reloadFromRoomAfterSync(hasChanged)
            owner.matchesRepository.clearCache()
        } else {
            owner.reloadFromRoomAfterSync(hasChanged)
        }
    }

}
