package com.misavo.tips.navigation

import androidx.compose.animation.r_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.n_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.misavo.tips.presentation.auth.AuthActivity
import com.misavo.tips.ui.screens.ChatStateUpdater
import com.misavo.tips.ui.screens.LoginScreen
import app.factory.ProviderLambda

class AuthRouteContent : (r_2, NavBackStackEntry, n_2, Int) -> Unit {
    @JvmField val mode: Int
    @JvmField val navController: NavController

    // Holds the AuthActivity in mode 1, a callback otherwise.
    @JvmField val requestPhoneLogin: Any

    /**
     * This form always sets mode 2, the login screen, so requestPhoneLogin must be the
     * (String) -> Unit route callback.
     */
    constructor(navController: NavController, requestPhoneLogin: (String) -> Unit) {
        mode = 2
        this.navController = navController
        this.requestPhoneLogin = requestPhoneLogin
    }

    /**
     * requestPhoneLogin must match mode: an AuthActivity for mode 1 and a (String) -> Unit route
     * callback for any other mode. A mismatch throws at the cast in invoke.
     */
    constructor(requestPhoneLogin: Any, navController: NavHostController, mode: Int) {
        this.mode = mode
        this.requestPhoneLogin = requestPhoneLogin
        this.navController = navController
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        it: r_2,
        entry: NavBackStackEntry,
        composer: n_2,
        i: Int,
    ) {
        // Modes 0 and 1 cast navController to NavHostController. This holds because only the
        // constructor that takes a NavHostController can set those modes.
        when (mode) {
            0 -> {
                ChatStateUpdater(
                    PopBackStackAction(navController as NavHostController, 0),
                    null,
                    null,
                    requestPhoneLogin as (String) -> Unit,
                    composer,
                    0,
                    6,
                )
            }
            1 -> {
                val onDismiss = PopBackStackAction(navController as NavHostController, 2)
                val composerImpl = composer as androidx.compose.runtime.r_2
                composerImpl.c0(-1918272005)
                val activity = requestPhoneLogin as AuthActivity
                val changed = composerImpl.h(activity)
                var remembered = composerImpl.R()
                // The phone-auth callback is rebuilt only when the activity changed or the stored
                // value is m_2.a. Otherwise recompositions reuse the stored instance.
                if (changed || remembered === m_2.a) {
                    remembered = ProviderLambda(activity, 13)
                    composerImpl.m0(remembered)
                }
                val onRequestPhoneAuth = remembered as () -> Unit
                composerImpl.s(false)
                ChatStateUpdater(
                    onDismiss = onDismiss,
                    onRequestPhoneAuth = onRequestPhoneAuth,
                    composer = composerImpl,
                    i = 0,
                    i_2 = 12,
                )
            }
            else -> {
                // LoginScreen is source-level Compose, so it runs on the real composer.
                androidx.compose.runtime.r_2.compose(composer) {
                    LoginScreen(navController, onNavigate = requestPhoneLogin as (String) -> Unit)
                }
            }
        }
    }
}
