/*
 * Asks the default FirebaseConfigVerifier to time the change from splash to main screen. The
 * prefetch map built from the given state is supplied as the data, and MainActivity is launched
 * with that map as the update step.
 */
package com.misavo.tips.presentation.splash

import app.match.sync.FirebaseConfigVerifier
import app.ui.event.SplashState

internal suspend fun SplashActivity.splashFlow(
    state: SplashState
) {
    FirebaseConfigVerifier.defaultInstance.timeActivityTransition(
        getData = { prefetchParamsCoroutine(state) },
        updateCallback = { params -> launchMainActivity(params) }
    )
}

/** The five prefetch values MainActivity receives, as PrefetchParamsCoroutine builds them. */
@Suppress("UNCHECKED_CAST")
private fun SplashActivity.prefetchParamsCoroutine(state: SplashState): Map<String, Any?> =
    PrefetchParamsCoroutine(this, state, null).invoke(null) as Map<String, Any?>
