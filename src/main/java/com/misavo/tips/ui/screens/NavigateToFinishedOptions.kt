/*
 * Navigation options callable given to navigate: it pops back to the graph's start destination,
 * saving popped state, and reuses an existing top entry.
 */
package com.misavo.tips.ui.screens

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

class NavigateToFinishedOptions(
    val controller: NavHostController
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        // findStartDestination is read from the graph at call time, so a graph set after
        // construction is still used.
        builder.popUpTo(controller.graph.findStartDestination().id) {
            saveState = true
        }
        builder.launchSingleTop = true
    }
}
