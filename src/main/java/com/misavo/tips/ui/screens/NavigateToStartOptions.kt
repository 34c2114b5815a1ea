package com.misavo.tips.ui.screens

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

/** Navigation options that pop up to the graph's start destination, launch single top and restore state. */
public class NavigateToStartOptions(
    private val navController: NavController,
) : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(dispatch: NavOptionsBuilder) {
        // Pops back to the start destination and saves the popped state, so restoreState below can
        // bring it back.
        dispatch.popUpTo(this.navController.graph.findStartDestination().id) { saveState = true }
        dispatch.launchSingleTop = true
        dispatch.restoreState = true
    }
}
