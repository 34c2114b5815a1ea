/*
 * Starts a sync with the current authorization state, not reattaching on change. Errors are
 * logged, not thrown.
 */
package app.repository

import android.util.Log

suspend fun MatchesRepository.startSyncIfNeeded() {
        try {
            val isAuthorized = refreshAuthorization()
            firestoreSyncService.startSync(isAuthorized, reattachIfChanged = false)
        } catch (e: Exception) {
            Log.e("MatchesRepository", "startFirestoreSyncIfNeeded: error starting sync", e)
        }
    }
