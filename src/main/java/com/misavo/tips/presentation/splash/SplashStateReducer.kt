package com.misavo.tips.presentation.splash

import app.match.sync.Downloaded
import app.match.sync.Failed
import app.ui.event.SplashState
import app.ui.event.copy

// SplashState reducer for the APK download — holds what the downloader published and its kind.
class SplashStateReducer(private val value: Any?, private val kind: Int) : (SplashState) -> SplashState {
    override fun invoke(state: SplashState): SplashState = when (kind) {
        // 0: the download finished; the file's uri is kept for the install step.
        0 -> state.copy(
            isUpdateDownloading = false,
            downloadProgress = 100,
            updateState = state.updateState.copy(
                isDownloading = false,
                downloadProgress = 100,
                downloadCompleted = true,
                downloadedApkUri = (value as Downloaded).uri
            )
        )
        // 1: the download failed with the downloader's reason.
        1 -> state.copy(
            isUpdateDownloading = false,
            updateError = (value as Failed).error,
            updateState = state.updateState.copy(isDownloading = false)
        )
        // 2: a progress value (percent) from the downloader.
        else -> state.copy(
            downloadProgress = value as Int,
            updateState = state.updateState.copy(downloadProgress = value)
        )
    }
}
