/*
 * Fetches and activates the remote config, asks it for remote version info and stores the outcome
 * through collection preferences. When no version info comes back, the record holds no version,
 * with the update marked neither available nor required.
 */
package com.misavo.tips.presentation.splash

import android.util.Log
import java.util.concurrent.CancellationException

/** Fetches the remote config and records the result of the update check. */
internal class BackgroundUpdateCheckCoroutine(private val viewModel: SplashViewModel) {

    suspend fun run() {
        try {
            viewModel.remoteConfigManager.fetchAndActivateWithRetry()

            val remoteVersionInfo = viewModel.remoteConfigManager.checkForUpdates()

            if (remoteVersionInfo != null) {
                val updateResult = viewModel.remoteConfigManager.buildResult(remoteVersionInfo)

                viewModel.collectionPreferences.recordUpdateCheck(
                    version = updateResult.version,
                    isAvailable = updateResult.isUpdateAvailable,
                    isRequired = updateResult.isUpdateRequired
                )
            } else {
                viewModel.collectionPreferences.recordUpdateCheck(null, false, false)
            }
        } catch (e: CancellationException) {
            Log.w("SplashViewModel", "Background update check cancelled — re-throwing")
            // Rethrown so that cancelling the coroutine still stops it, rather than being logged
            // as an ordinary failure.
            throw e
        } catch (e: Exception) {
            // Any other failure is only logged, and no update check is recorded in that case.
            Log.e("SplashViewModel", "Background update check failed", e)
        }
    }
}
