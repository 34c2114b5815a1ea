/*
 * Navigation options that pop back to the graph's start destination, saving the popped entries'
 * state, and open the target single-top without restoring any saved state.
 */
package com.misavo.tips.ui.screens

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

class PopToStartOptions(private val controller: NavController) {
    operator fun invoke(options: NavOptionsBuilder) = options.run {
        popUpTo(controller.graph.findStartDestination().id) {
            saveState = true
        }

        launchSingleTop = true
        restoreState = false
    }
}
