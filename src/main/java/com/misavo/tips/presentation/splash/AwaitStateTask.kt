package com.misavo.tips.presentation.splash

import kotlinx.coroutines.flow.first

class AwaitStateTask(private val viewModel: SplashViewModel) {
    /**
     * Suspends until debouncedAuth emits null or false; true values are skipped.
     */
    suspend fun run() = viewModel.firestoreSyncService.debouncedAuth.first { it == null || !it }
}
