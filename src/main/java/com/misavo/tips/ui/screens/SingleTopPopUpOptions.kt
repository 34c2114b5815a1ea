/*
 * Builds navigation options that pop back to the graph's start destination, saving the popped
 * screens' state, and avoid stacking a duplicate top destination.
 */
package com.misavo.tips.ui.screens

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

internal fun SingleTopPopUpOptions(navController: NavHostController): NavOptionsBuilder.() -> Unit {
    return {
        popUpTo(navController.graph.findStartDestination().id) {
            saveState = true
        }
        launchSingleTop = true
    }
}
