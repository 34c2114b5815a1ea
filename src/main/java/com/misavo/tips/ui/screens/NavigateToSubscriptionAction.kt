/*
 * Wraps navigation to the subscription route as a no-argument callback and picks the nav options
 * by whether action is non-zero. On both paths the loading flag ends up false. A failed navigate
 * is logged and shown as a short toast instead of propagating to the caller.
 */
package com.misavo.tips.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.misavo.mpesa.ui.UiUtils

private class NavigateToSubscriptionAction(
    val action: Int,
    val navController: NavController,
    val context: Context,
    val loading: MutableState<Boolean>
) : () -> Unit {

    override operator fun invoke() {
        val intValue: Int = this.action
        val navController = this.navController
        val context = this.context
        val loading = this.loading
        // A non-zero action clears loading before navigating. When logged in, it also resets the
        // login flag and the error message.
        if (intValue != 0) {
            loading.value = false
            if (isLoggedIn) {
                isLoggedIn = false
                errorMessage = null
            }
            try {
                // This branch uses the popUpSaveState7 options, while the zero branch uses
                // navigateRestoreTop.
                navController.navigate(
                    "subscription",
                    NavigationActions.popUpSaveState7 as androidx.navigation.NavOptionsBuilder.() -> Unit
                )
            } catch (e: Exception) {
                UiUtils.logError("Navigation error: ", e.message, "LoginFragment", e)
                Toast.makeText(
                    context,
                    "Unable to navigate to subscription page",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        else {
            // With action zero, loading stays set until navigate returns or throws, and it is
            // cleared in both cases.
            try {
                navController.navigate(
                    "subscription",
                    NavigationActions.navigateRestoreTop as androidx.navigation.NavOptionsBuilder.() -> Unit
                )
                loading.value = false
            } catch (e: Exception) {
                UiUtils.logError("Navigation error: ", e.message, "LoginFragment", e)
                Toast.makeText(
                    context,
                    "Unable to navigate to subscription page",
                    Toast.LENGTH_SHORT
                ).show()
                loading.value = false
            }
        }
    }
}
