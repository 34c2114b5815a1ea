package com.misavo.tips.presentation.splash

import android.util.Log
import java.util.concurrent.CancellationException

class RetryBlock(private val viewModel: SplashViewModel) {

    /**
     * 1. Fetch the remote config (version gate)
     * 2. Check for a newer app version
     *
     * Failures other than cancellation are non-critical and yield null.
     */
    suspend fun checkForUpdate() = try {
        // Fetch and activate come first so that checkForUpdates reads the freshly activated
        // values.
        viewModel.remoteConfigManager.fetchAndActivateWithRetry()
        viewModel.remoteConfigManager.checkForUpdates()
    } catch (ce: CancellationException) {
        // Cancellation is rethrown so that the caller's cancellation is not reported as a null
        // result.
        throw ce
    } catch (e: Exception) {
        Log.e("SplashViewModel", "Update check on re-sign-in failed (non-critical): ${e.message}")
        null
    }
}
