package com.misavo.tips.presentation.splash

import kotlinx.coroutines.flow.first

class AwaitStateTask(private val viewModel: SplashViewModel) {
    /**
     * Suspends until the sync service reports the snapshot written to Room.
     */
    suspend fun run() = viewModel.firestoreSyncService.writeComplete.first { it }
}
