package com.misavo.tips.presentation.splash

/**
 * Resets the sync service state for the given user, then starts the sync
 * with `triggerFullSync = true`.
 */
internal class ResetAndFetchCoroutine(
    private val viewModel: SplashViewModel,
    private val uid: String,
    private val fullSync: Boolean
) {

    suspend fun run() {
        viewModel.firestoreSyncService.clearFlowStates()
        viewModel.firestoreSyncService.resetSync(
            uid,
            fullSync
        )
        viewModel.firestoreSyncService.startSync(
            fullSync,
            true
        )
    }
}
