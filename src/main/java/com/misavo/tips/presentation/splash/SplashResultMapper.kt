package com.misavo.tips.presentation.splash

import app.match.sync.DownloadState
import app.match.sync.Downloaded
import app.match.sync.Failed
import app.ui.event.ApkDownloadComplete
import app.ui.event.ApkDownloadFailed
import app.ui.event.SplashResult

// Result-mapping lambda — captures a download state, invoke() converts it to a SplashResult chosen by kind.
class SplashResultMapper(private val state: DownloadState, private val kind: Int) : () -> SplashResult {
    override fun invoke(): SplashResult = when (kind) {
        // Unchecked casts: kind 0 needs a Downloaded state and any other kind a Failed one, or
        // ClassCastException is thrown.
        0 -> ApkDownloadComplete((state as Downloaded).uri)
        else -> ApkDownloadFailed((state as Failed).error)
    }
}
