/*
 * Waits for the sync write-complete flag to be true, returning null after 120 seconds.
 */
package com.misavo.tips.presentation.splash

import kotlinx.coroutines.withTimeoutOrNull

class AwaitStateTimeoutTask(private val viewModel: SplashViewModel) {
    suspend fun run() = withTimeoutOrNull(120_000L) {
        AwaitStateTask(viewModel).run()
    }
}
