/*
 * Suspends until the sync service first reports a completed write.
 */
package com.misavo.tips.presentation.splash

import kotlinx.coroutines.flow.first

class TimeoutInitBlock(val viewModel: SplashViewModel) {
    suspend fun awaitSyncState() = viewModel.firestoreSyncService.writeComplete
        .first { it }
}
