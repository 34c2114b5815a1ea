/*
 * Supplies navigation options that pop the back stack to the graph's start destination before each
 * navigation.
 */
package com.misavo.tips.ui.screens

import androidx.navigation.NavGraph
import androidx.navigation.PopUpToBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.misavo.mpesa.ui.UiUtils

internal class SingleTopPopUpOptions2(private val navController: NavHostController) : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        navOptions.popUpTo(UiUtils.startDestinationId(navController, NavGraph.Companion), NavigationActions.popUpSaveState8 as PopUpToBuilder.() -> Unit)
        // Navigating to a screen already on top reuses it instead of pushing a duplicate.
        navOptions.launchSingleTop = true
    }
}
