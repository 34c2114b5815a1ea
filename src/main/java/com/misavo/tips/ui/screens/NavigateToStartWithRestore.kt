/*
 * Configures navigation to pop the back stack back to the graph's start destination, keep a single
 * top copy and restore any state saved for the target.
 */
package com.misavo.tips.ui.screens

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.PopUpToBuilder
import androidx.navigation.NavOptionsBuilder

class NavigateToStartWithRestore(private val navController: androidx.navigation.NavController) :
    (NavOptionsBuilder) -> Unit {
    override fun invoke(it: NavOptionsBuilder) {
        // findStartDestination follows nested graphs down to the real start destination.
        it.popUpTo(navController.graph.findStartDestination().id, NavLambda.SAVE_STATE_OPTIONS as PopUpToBuilder.() -> Unit)
        it.launchSingleTop = true
        it.restoreState = true
    }

}
