/*
 * Navigation options that pop back to the graph's start destination, saving the popped entries'
 * state, and open the target single-top, leaving restoreState at the builder's default.
 */
package com.misavo.tips.ui.screens

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

class PopToStartSingleTopOptions(private val controller: NavHostController) {
    operator fun invoke(options: NavOptionsBuilder) = options.run {
        popUpTo(controller.graph.findStartDestination().id) {
            saveState = true
        }

        launchSingleTop = true
    }
}
