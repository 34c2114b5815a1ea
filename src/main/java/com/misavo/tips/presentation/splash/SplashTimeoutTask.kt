/*
 * Waits for the sync state through TimeoutInitBlock, returning null after 90 seconds.
 */
package com.misavo.tips.presentation.splash

import kotlinx.coroutines.withTimeoutOrNull

class SplashTimeoutTask(private val viewModel: SplashViewModel) {
    suspend fun run() = withTimeoutOrNull(90_000L) {
        TimeoutInitBlock(viewModel).awaitSyncState()
    }
}
