package com.misavo.tips.presentation.splash

import android.util.Log
import app.repository.AppUpdateChecker
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/** Starts the pending update: opens the store flow when no download URL is set, otherwise launches the APK download. */
internal class StartUpdateCoroutine(private val viewModel: SplashViewModel) {

    suspend fun run() {
        try {
            val info = viewModel.state.value.updateInfo ?: return
            val downloadUrl = info.downloadUrl
            val version = info.version

            when {
                !info.isUpdateAvailable -> {
                    // No update needed
                }
                downloadUrl.isEmpty() -> {
                    val activity = viewModel.activity ?: throw IllegalStateException("Activity is null")
                    // A store that has no update to offer lets startup go on to the main screen
                    if (!(viewModel.updateRepository as AppUpdateChecker).appUpdateManager.startUpdateFlow(activity, 1)) viewModel.resumeIfPending()
                }
                else -> {
                    viewModel.updateState {
                        copy(isUpdateDownloading = true, downloadProgress = 0)
                    }
                    viewModel.viewModelScope.launch {
                        DownloadApkAction(viewModel, downloadUrl, version, null).invoke(this, null)
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("SplashViewModel", "Error starting update", e)
            viewModel.updateState {
                copy(
                    updateError = "Failed to start update: ${e.message}",
                    isUpdateDownloading = false
                )
            }
            // A refused update (no store on the device) does not hold the splash: startup goes on
            viewModel.resumeIfPending()
        }
    }
}
