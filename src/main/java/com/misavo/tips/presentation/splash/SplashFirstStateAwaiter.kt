package com.misavo.tips.presentation.splash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SplashFirstStateAwaiter(private val viewModel: SplashViewModel) : suspend (CoroutineScope) -> Boolean {
    /**
     * Suspends until readyFlow emits a value ReturnBooleanCollector(2) accepts, then returns it.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        viewModel.firestoreSyncService.readyFlow.first(ReturnBooleanCollector(2))
}
