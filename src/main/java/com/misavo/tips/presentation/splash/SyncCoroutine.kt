package com.misavo.tips.presentation.splash

/** Refreshes the match data through the match data manager. */
internal class SyncCoroutine(
    private val viewModel: SplashViewModel,
    private val isSilent: Boolean
) {

    suspend fun run(): Any {
        return viewModel.matchDataManager.refreshOnIo(isSilent)
    }
}
