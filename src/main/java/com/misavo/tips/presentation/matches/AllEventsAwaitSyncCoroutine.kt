/*
 * Chooses and applies the match list for AllEventsViewModel. When the live collection id equals
 * the id saved in preferences, it syncs matches and applies them if there are any. Otherwise it
 * waits up to 120 seconds for the first load and saves the id only if that load finishes, then
 * syncs again. Empty results fall back to the in-memory cache and then to a forced reload. Other
 * errors apply the in-memory cache.
 */
package com.misavo.tips.presentation.matches

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun AllEventsViewModel.awaitSyncAndApply() {
    try {
        // forceRefresh is true only when hasAccess() yields exactly true.
        val forceRefresh = authorizationManager.hasAccess() == true
        val liveCollection = collectionManager.awaitCollection()
        // If both the live id and the stored value are null, they also count as already synced.
        val alreadySynced = liveCollection == collectionPreferences.preferences().getString("current_collection_d1", null)

        if (alreadySynced) {
            val cached = matchDataManager.matchSyncCoordinator.syncMatches(forceRefresh)
            // An empty sync result falls through to the wait-and-retry path rather than showing an
            // empty list.
            if (cached.isNotEmpty()) {
                updateMatches(cached, forceRefresh)
                return
            }
        }
        // loaded is null when 120 seconds pass before awaitFirst finishes.
        val loaded = withTimeoutOrNull(120_000L) { AllEventsFirstLoader(this@awaitSyncAndApply).awaitFirst() }
        if (loaded == null) {
            Log.w("AllEventsViewModel", "\u26a0\ufe0f awaitWriteCompleteAndApply: timeout waiting for Firestore \u2014 reading whatever exists")
        } else {
            // Saving only after a completed load means a timed-out run still counts as unsynced
            // next time.
            collectionPreferences.save(liveCollection)
        }
        val matches = matchDataManager.matchSyncCoordinator.syncMatches(forceRefresh)
        if (matches.isNotEmpty()) {
            updateMatches(matches, forceRefresh)
            return
        }
        Log.w("AllEventsViewModel", "\u26a0\ufe0f No matches in Room after Firestore sync \u2014 trying in-memory fallback")
        val inMemory = matchDataManager.cachedMatches
        if (inMemory.isNotEmpty()) {
            // In-memory matches are always applied with forceRefresh false, whatever the access
            // flag says.
            updateMatches(inMemory, forceRefresh = false)
            return
        }
        Log.w("AllEventsViewModel", "\u26a0\ufe0f Zero matches in Room + memory \u2014 initiating zdate-style force refresh")
        reloadMatches(forceRefresh = true, isAutoTrigger = true)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("AllEventsViewModel", "\u26a0\ufe0f awaitWriteCompleteAndApply error: ${e.message}")
        // If the in-memory cache is empty, nothing is applied after an error.
        val fallback = matchDataManager.cachedMatches
        if (fallback.isNotEmpty()) {
            updateMatches(fallback, forceRefresh = false)
        }
    }
}
