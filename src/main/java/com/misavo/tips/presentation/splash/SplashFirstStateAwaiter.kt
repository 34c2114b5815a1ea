package com.misavo.tips.presentation.splash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SplashFirstStateAwaiter(private val viewModel: SplashViewModel) : suspend (CoroutineScope) -> Boolean {
    /**
     * Suspends until the sync service reports the snapshot written to Room, then returns true.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        viewModel.firestoreSyncService.writeComplete.first { it }
}
