package com.misavo.tips.presentation.splash

/** Runs the fast startup of the sync service for the given user. */
internal class LoadDataCoroutine(
    private val viewModel: SplashViewModel,
    private val uid: String,
    private val forceRefresh: Boolean
) {

    suspend fun run(): Any {
        return viewModel.firestoreSyncService.fastStartup(
            uid,
            forceRefresh
        )
    }
}
