/*
 * Sets navigation options that pop back to the graph's start destination with the shared
 * popUpSaveState8 options, keep a single copy of the target on top, and restore the target's saved
 * state.
 */
package com.misavo.tips.ui.screens

import androidx.navigation.NavController
import androidx.navigation.PopUpToBuilder
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

class NavigateOptionsBuilder(
    val navController: NavController
) : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(navController.graph.findStartDestination().id, NavigationActions.popUpSaveState8 as PopUpToBuilder.() -> Unit)
        builder.launchSingleTop = true
        builder.restoreState = true
    }
}
