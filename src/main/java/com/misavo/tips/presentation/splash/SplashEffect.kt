package com.misavo.tips.presentation.splash

/**
 * The splash view model's one-off effects, each the SplashEffectFactory result it emits: nothing
 * for the loading start, ShowError for a failed sign-in, LaunchGoogleSignIn to open the picker.
 */
object SplashEffect {
    val LoadingStarted: () -> Any = SplashEffectFactory.UNIT_RESULT
    val SignInFailed: () -> Any = SplashEffectFactory.GOOGLE_FAILED_RESULT
    val LaunchSignIn: () -> Any = SplashEffectFactory.GOOGLE_SIGN_IN_RESULT
}
