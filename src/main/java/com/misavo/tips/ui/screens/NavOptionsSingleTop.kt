/*
 * Navigation options that pop the back stack to the graph's start destination and keep only one
 * copy of the target on top.
 */
package com.misavo.tips.ui.screens

import androidx.navigation.NavGraph
import androidx.navigation.PopUpToBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.misavo.mpesa.ui.UiUtils

// ── NavOptionsSingleTop ───────────────────────────────────────────────────────
class NavOptionsSingleTop(val navController: NavHostController) : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(nb: NavOptionsBuilder) {
        nb.popUpTo(UiUtils.startDestinationId(navController, NavGraph.Companion), NavigationActions.popUpSaveState8 as PopUpToBuilder.() -> Unit)
        // If the destination is already at the top of the stack, launchSingleTop stops a second
        // copy from being stacked.
        nb.launchSingleTop = true
    }
}
