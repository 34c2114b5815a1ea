/*
 * Uses the same pop-to-start and single-top options as the restoring variant, but with
 * restoreState false, so the target is not rebuilt from saved state.
 */
package com.misavo.tips.ui.screens

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.PopUpToBuilder
import androidx.navigation.NavOptionsBuilder

class NavigateToStartWithoutRestore(private val navController: androidx.navigation.NavController) :
    (NavOptionsBuilder) -> Unit {
    override fun invoke(it: NavOptionsBuilder) {
        it.popUpTo(navController.graph.findStartDestination().id, NavLambda.NO_SAVE_STATE_OPTIONS_2 as PopUpToBuilder.() -> Unit)
        // launchSingleTop stops a second copy being pushed when the destination is already on top.
        it.launchSingleTop = true
        it.restoreState = false
    }

}
