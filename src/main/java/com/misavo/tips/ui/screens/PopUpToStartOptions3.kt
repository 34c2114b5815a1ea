/*
 * Navigation options that pop the back stack down to the graph's start destination, which stays on
 * the stack, and set launchSingleTop so the target is not stacked twice.
 */
package com.misavo.tips.ui.screens

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

internal class PopUpToStartOptions3(private val navController: NavHostController) : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(navController.graph.findStartDestination().id)
        builder.launchSingleTop = true
    }
}
