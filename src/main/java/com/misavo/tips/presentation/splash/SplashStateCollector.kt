package com.misavo.tips.presentation.splash

import app.match.sync.Downloaded
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SplashStateCollector(private val viewModel: SplashViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels any unfinished handler run as soon as a newer download state
        // arrives.
        // A finished download then waits on screen for its install (the Installation Ready dialog).
        viewModel.apkDownloader.stateFlow.collectLatest {
            ResultHandlerCoroutine(viewModel, null).invoke(it, null)
            if (it is Downloaded) viewModel.splashDataLoader.state.value = SplashUiState.UpdateAvailable
        }
    }
}
