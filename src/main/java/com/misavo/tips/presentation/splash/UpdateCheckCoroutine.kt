/*
 * Fetches and activates remote config, then checks for an update, returning null on any ordinary
 * failure.
 */
package com.misavo.tips.presentation.splash

import android.util.Log
import app.match.sync.RemoteUpdate as UpdateInfo
import kotlinx.coroutines.CancellationException

internal suspend fun SplashViewModel.checkForUpdateSafely(): UpdateInfo? {
    return try {
        remoteConfigManager.fetchAndActivateWithRetry()
        remoteConfigManager.checkForUpdates()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("SplashViewModel", "Update check failed (non-critical): ${e.message}")
        null
    }
}
