/*
 * Builds a splash effect from an integer kind. Kind 0 gives Unit, and kinds 1 and 3 return shared
 * event singletons. Kinds 2 and 4 build a new ShowError, with a fixed message, on every call.
 */
package com.misavo.tips.presentation.splash

import app.ui.event.LaunchGoogleSignIn
import app.ui.event.NavigateToMain
import app.ui.event.ShowError

// Result lambda without captured state: invoke() returns Unit or a fixed splash result, chosen by kind.
class SplashEffectFactory(private val kind: Int) : () -> Any {
    /**
     * Any kind outside 0 to 3, not only 4, falls through to the update-failed error.
     */
    override fun invoke(): Any = when (kind) {
        0 -> Unit
        1 -> NavigateToMain.INSTANCE
        2 -> ShowError("Google sign-in was cancelled or failed")
        3 -> LaunchGoogleSignIn.INSTANCE
        else -> ShowError("Failed to install update")
    }

    companion object {
        val UNIT_RESULT: SplashEffectFactory = SplashEffectFactory(0)
        val NAVIGATE_TO_MAIN_RESULT: SplashEffectFactory = SplashEffectFactory(1)
        val GOOGLE_FAILED_RESULT: SplashEffectFactory = SplashEffectFactory(2)
        val GOOGLE_SIGN_IN_RESULT: SplashEffectFactory = SplashEffectFactory(3)
        @JvmField val UPDATE_FAILED_RESULT: SplashEffectFactory = SplashEffectFactory(4)
    }
}
