/*
 * Handles a tab click. With index 2 and isLoggedIn true, it navigates to "login" when isPremium is
 * set, or otherwise raises the login prompt, and skips onTabSelected. Any other click reports the
 * index and then navigates to a route chosen from the index and the login flag.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController

class TabClickAction(
    private val tabIndex: Int,
    private val isLoggedIn: Boolean,
    private val navController: androidx.navigation.NavController,
    private val showLoginPrompt: MutableState<Boolean>,
    private val onTabSelected: (Int) -> Unit,
    private val routes: TabItem,
    private val isPremium: State<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val needsLogin = tabIndex == 2 && isLoggedIn
        if (needsLogin) {
            if (isPremium.value) {
                navController.navigate("login", NavLambda.POP_UP_SAVE_STATE_TWENTY_THREE)
            } else {
                showLoginPrompt.value = true
            }
        } else {
            onTabSelected(tabIndex)
            // For example, tab 3 with isLoggedIn false goes to "subscription", while tab 3 with it
            // true uses routes.route.
            navController.navigate(

                route =if (tabIndex == 2 && !isLoggedIn) "betsList/1"
                else if (tabIndex == 3 && !isLoggedIn) "subscription"
                else routes.route,
                builder = NavigateToStartWithoutRestore(navController),
            )
        }
    }
}
