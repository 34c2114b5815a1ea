package com.misavo.tips.presentation.splash

/** Resumes [SplashViewModel.runFullStartup] without a reason and without a full sync. */
internal class FullStartupContinuation(private val viewModel: SplashViewModel) {

    suspend fun invokeSuspend(): Any? {
        return viewModel.runFullStartup(triggerFullSync = false, reason = null)
    }
}
