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
                    (viewModel.updateRepository as AppUpdateChecker).appUpdateManager.startUpdateFlow(activity, 1)
                }
                else -> {
                    viewModel.updateState {
                        copy(isUpdateDownloading = true, downloadProgress = 0)
                    }
                    viewModel.viewModelScope.launch {
                        viewModel.apkDownloader.startDownload(downloadUrl, version)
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
        }
    }
}
