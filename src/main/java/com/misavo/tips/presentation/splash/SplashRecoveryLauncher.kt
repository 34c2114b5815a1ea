/*
 * Runs LateWriteRecoveryWatcher on the IO dispatcher and suspends the caller until it finishes,
 * passing the retry flag through unchanged.
 */
package com.misavo.tips.presentation.splash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplashRecoveryLauncher(private val viewModel: SplashViewModel, private val retry: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO, LateWriteRecoveryWatcher(viewModel, retry))
    }
}
