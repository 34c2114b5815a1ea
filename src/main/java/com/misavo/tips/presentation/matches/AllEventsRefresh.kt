/*
 * Refreshes the all-events list in one of three ways. Without force it shows cached matches only.
 * A full refresh whose fetched data version equals the stored one reloads from Room. Otherwise it
 * loads from the network and tries once more if that load throws. The fetched version is written
 * to prefs only after a load returns matches, so an empty or failed load keeps the old baseline
 * and the next full refresh goes to the network again. Cancellation is always rethrown so it is
 * not reported as a refresh failure.
 */
package com.misavo.tips.presentation.matches

import android.util.Log
import com.misavo.mpesa.ui.UiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AllEventsViewModel.refreshAllEvents(forceRefresh: Boolean, isFullRefresh: Boolean) {
    dispatch(MatchesStateReducer.ShowLoadedFlag)
    try {
        // A null premium status is treated as non-premium.
        val isPremium = authorizationManager.premiumStatus() ?: false

        if (!forceRefresh) {
            // Not forced: only load cached matches
            val cached = withContext(Dispatchers.IO) { loadCachedMatchesSafely(isPremium) }
            if (cached.isNotEmpty()) updateMatches(cached, false)
            return
        }

        var newVersion: Long? = null
        if (isFullRefresh) {
            // A failed version fetch counts as an unknown version
            val currentVersion = try {
                collectionDateFetcher.fetchDataVersion()
            } catch (e: Exception) {
                null
            }
            // A missing key or a negative stored value both become null, so the versions cannot
            // match and the refresh goes to the network.
            val storedVersion = if (collectionDateFetcher.prefs.contains("stored_data_version")) {
                collectionDateFetcher.prefs.getLong("stored_data_version", -1L).takeIf { it >= 0L }
            } else {
                null
            }

            // For example, current 42 and stored 42 reload from Room; current 42 with stored null,
            // or a failed fetch, go to the network.
            if (currentVersion != null && storedVersion != null && currentVersion == storedVersion) {
                // Data unchanged → just reload from Room
                val roomData = withContext(Dispatchers.IO) { loadMatchesForVersionFromRoom(isPremium) }
                if (roomData.isNotEmpty()) {
                    matchDataManager.onMatchesLoaded("VersionMatchRoomReload", roomData)
                    updateMatches(roomData, false)
                }
                // This path returns without a network load even when Room gave no matches.
                dispatch(MatchesStateReducer.ClearFlags)
                return
            }

            // Remember new version baseline; it is saved once the network load returns matches
            if (currentVersion != null) {
                newVersion = currentVersion
            }
        }

        dispatch(MatchesStateReducer.ResetEmptyList)

        // The refreshing flag is set and the count reset before the load, and both flags are
        // cleared after it on every non-throwing path below.
        matchDataManager.collectionManager.refreshingFlow.value = true
        matchDataManager.collectionManager.countFlow.value = 0

        try {
            val refreshedData = withContext(Dispatchers.IO) { loadMatchesSafely(isPremium) }
            if (refreshedData.isNotEmpty()) {
                matchDataManager.onMatchesLoaded("ManualRefresh", refreshedData)
                updateMatches(refreshedData, true)
                // The version is saved only here, after a non-empty load.
                newVersion?.let { collectionDateFetcher.prefs.edit().putLong("stored_data_version", it).apply() }
                recalculateBadges(refreshedData)
            } else {
                Log.w("AllEventsViewModel", "⚠️ Manual refresh returned 0 matches")
            }
        } catch (e: Exception) {
            // Rethrown so a cancelled coroutine does not trigger the second load attempt.
            if (e is kotlinx.coroutines.CancellationException) throw e
            // Fall back to a second load attempt
            Log.e("AllEventsViewModel", "🔄 forceFullRefresh failed: ${e.message}", e)
            val fallbackData = withContext(Dispatchers.IO) { loadMatchesSafely(isPremium) }
            if (fallbackData.isNotEmpty()) {
                matchDataManager.onMatchesLoaded("ManualRefreshFallback", fallbackData)
                updateMatches(fallbackData, false)
                newVersion?.let { collectionDateFetcher.prefs.edit().putLong("stored_data_version", it).apply() }
                recalculateBadges(fallbackData)
            } else {
                // Reached only when the first load threw and the second one returned no matches;
                // if the second load throws, the outer catch handles it.
                dispatch(MatchesStateReducer.FallbackEmpty)
            }
        }

        matchDataManager.collectionManager.refreshingFlow.value = false
        collectionDateFetcher.isLoadingFlow.value = false
        collectionDateFetcher.mutableEvents.resetReplayCache()

    } catch (e: Exception) {
        // Also catches failures from the fallback load and from the version and state steps,
        // clearing the same flags as the normal exit before reporting RefreshFailed.
        if (e is kotlinx.coroutines.CancellationException) throw e
        UiUtils.logError("Refresh failed: ", e.message, "AllEventsViewModel", e)
        matchDataManager.collectionManager.refreshingFlow.value = false
        collectionDateFetcher.isLoadingFlow.value = false
        collectionDateFetcher.mutableEvents.resetReplayCache()
        dispatch(MatchesStateReducer.RefreshFailed)
    }
}
