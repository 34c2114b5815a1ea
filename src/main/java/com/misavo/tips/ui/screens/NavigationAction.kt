/*
 * Maps an action code to a navigation step. Codes 0 to 2 go to "history" with different option
 * builders, 3 and any unlisted code pop the back stack, and 4 goes to "matchesList".
 */
package com.misavo.tips.ui.screens

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.misavo.mpesa.ui.UiUtils

class NavigationAction(
    private val navController: androidx.navigation.NavController,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> navController.navigate("history", NavigateToStartWithRestore(navController))
            1 -> navController.navigate("history", NavigateOptionsBuilder(navController))
            2 -> navController.navigate("history", NavigateToStartOptions(navController))
            3 -> {
        if (navController != null) {
        navController.popBackStack()
        }
    }
            4 -> {
                // If navigating fails, the error is logged and a back pop is tried, with any
                // second failure swallowed so the click never throws.
                try {
                    navController.navigate("matchesList", NavigationActions.navigateMatches as NavOptionsBuilder.() -> Unit)
                } catch (e: Exception) {
                    UiUtils.logError("Navigation error on upgrade confirmed: ", e.message, "LoginFragment", e)

                    try {
                        navController.popBackStack()
                    } catch (e: Exception) {}

                }
            }
            else -> {
                navController.popBackStack()
            }
        }
    }
}
