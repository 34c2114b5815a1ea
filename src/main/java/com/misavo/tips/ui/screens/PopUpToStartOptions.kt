/*
 * Builds navigation options that pop the back stack up to the graph's start destination, saving
 * state, and keep only one copy of the target on top.
 */
package com.misavo.tips.ui.screens

import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.misavo.mpesa.ui.UiUtils

internal class PopUpToStartOptions(private val navController: NavHostController) : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navOpts: NavOptionsBuilder) {
        // The popUpTo target is whatever ID UiUtils.startDestinationId returns for this
        // controller.
        navOpts.popUpTo(UiUtils.startDestinationId(navController, NavGraph.Companion)) { saveState = true }
        navOpts.launchSingleTop = true
    }
}
