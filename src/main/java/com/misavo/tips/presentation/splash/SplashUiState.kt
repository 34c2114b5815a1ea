package com.misavo.tips.presentation.splash

/**
 * What the splash screen shows besides its progress: the Google account picker is due, or a
 * downloaded update waits to be installed.
 */
sealed interface SplashUiState {
    object ReadyForSignIn : SplashUiState

    object UpdateAvailable : SplashUiState
}
