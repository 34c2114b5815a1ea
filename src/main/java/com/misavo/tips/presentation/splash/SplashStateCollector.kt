package com.misavo.tips.presentation.splash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SplashStateCollector(private val viewModel: SplashViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels any unfinished handler run as soon as a newer download state
        // arrives.
        viewModel.apkDownloader.stateFlow.collectLatest { ResultHandlerCoroutine(viewModel, null).invoke(it, null) }
    }
}
