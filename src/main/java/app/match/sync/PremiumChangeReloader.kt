package app.match.sync

import android.util.Log
import java.util.concurrent.CancellationException

/**
 * Handles premium status changes — reloads matches when the premium status changes.
 */
internal suspend fun premiumChangeReloader(target: MatchDataManager, newPremiumStatus: Boolean?) {
    val premiumStatus = newPremiumStatus ?: return

    val oldStatus = target.isPremium
    // The new status is stored before any check. A change skipped during bypass is therefore never
    // reloaded afterwards.
    target.isPremium = premiumStatus

    // When the old status is still null, the first value is only stored and nothing is reloaded.
    if (oldStatus != null && premiumStatus != oldStatus) {
        // No reload while the bypass is active
        if (target.authorizationManager.bypassState.value) {
            return
        }
        val needsRefresh = oldStatus != premiumStatus
        if (needsRefresh) {
            try {
                // Reload matches for the new premium status
                val freshMatches = target.matchSyncCoordinator.fetchMatches(premiumStatus, 120000L)
                if (freshMatches.isNotEmpty()) {
                    target.updateMatches("PremiumStatusChange", freshMatches)
                } else {
                    Log.w("MatchDataManager", "⚠️ Premium change: No matches fetched from Firestore")
                }
                // Runs after both a non-empty and an empty fetch, but is skipped when the fetch
                // throws.
                target.matchesRepository.clearCache()
            } catch (e: CancellationException) {
                // Re-throw cancellation to properly handle coroutine cancellation
                throw e
            } catch (e: Exception) {
                Log.e("MatchDataManager", "Error reloading after premium status change", e)
            }
        }
    }
}
