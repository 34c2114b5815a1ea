/*
 * Passes each APK download progress value to IndexUpdateCoroutine. collectLatest cancels an
 * unfinished run as soon as a newer value arrives.
 */
package com.misavo.tips.presentation.splash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SplashErrorCollector(private val viewModel: SplashViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.apkDownloader.progressFlow.collectLatest { IndexUpdateCoroutine(viewModel, null).invoke(it, null) }
    }
}
