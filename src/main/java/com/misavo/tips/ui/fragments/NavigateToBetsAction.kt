/*
 * When invoked as a no-argument callback, navigates to the bets list route with a fixed 0
 * argument.
 */
package com.misavo.tips.ui.fragments

import androidx.navigation.NavController

class NavigateToBetsAction(
    val navController: NavController
) : Function0<Unit> {
    
    override fun invoke() {
        // Navigate to the bets list
        navController.navigate("betsList/0")
    }
}
