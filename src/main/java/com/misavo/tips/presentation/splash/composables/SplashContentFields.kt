package com.misavo.tips.presentation.splash.composables

import app.match.sync.SplashLoadingState
import app.ui.event.SplashState

// The names SplashContent reads, for the fields SplashState, SplashLoadingState and ParticleParams hold.

/** Null while the auth check runs, then whether a user is signed in. */
val SplashState.isAuthenticated: Boolean? get() = isUserAuthenticated

/** The account picker is being retried (SignInWarmingUp). */
val SplashState.showSignInHint: Boolean get() = signInWarmingUp || signInWarmingUpAttempt > 0

val SplashState.matchCount: Int get() = matchesCount

/** A retry reloads the data (RetryDialogRetry sets summaryLoading). */
val SplashState.isRefreshing: Boolean get() = extras.summaryLoading

val SplashLoadingState.message: String get() = loadingMessage

val SplashLoadingState.progress: Int get() = loadingProgress

val ParticleParams.startX: Int get() = xJitter

val ParticleParams.startY: Int get() = yJitter
