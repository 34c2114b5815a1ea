/*
 * Clears the sync service's flow states, then starts sync with the loading flag and true.
 */
package com.misavo.tips.presentation.splash

internal suspend fun SplashViewModel.setLoading(loading: Boolean) {
    firestoreSyncService.clearFlowStates()
    firestoreSyncService.startSync(
        loading,
        true
    )
}
