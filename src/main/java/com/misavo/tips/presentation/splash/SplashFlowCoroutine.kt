package com.misavo.tips.presentation.splash

import core.TransitionTimer
import app.ui.event.SplashState

internal suspend fun SplashActivity.splashFlow(
    state: SplashState
) {
    // The prefetch result from block reaches launchMainActivity through onReady.
    TransitionTimer.timeActivityTransition(
        block = { prefetchParamsCoroutine(state) },
        onReady = { params -> launchMainActivity(params) }
    )
}
