package com.misavo.tips.presentation.splash

/**
 * The splash view model's one-off effects, each the SplashEffectFactory result it emits:
 * NavigateToMain once the matches are loaded and startup goes on, ShowError for a failed sign-in,
 * LaunchGoogleSignIn to open the picker.
 */
object SplashEffect {
    val LoadingStarted: () -> Any = SplashEffectFactory.NAVIGATE_TO_MAIN_RESULT
    val SignInFailed: () -> Any = SplashEffectFactory.GOOGLE_FAILED_RESULT
    val LaunchSignIn: () -> Any = SplashEffectFactory.GOOGLE_SIGN_IN_RESULT
}
