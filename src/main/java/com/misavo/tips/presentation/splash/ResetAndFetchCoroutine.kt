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
            userId = uid,
            forceRefresh = fullSync
        )
        viewModel.firestoreSyncService.startSync(
            forceRefresh = fullSync,
            triggerFullSync = true
        )
    }
}
