/*
 * Builds the navigation options for a navigate call: pop the back stack to the graph's start
 * destination, then set single-top launch.
 */
package com.misavo.tips.ui.screens

import androidx.navigation.NavGraph
import androidx.navigation.PopUpToBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.misavo.mpesa.ui.UiUtils

class SingleTopPopUpLambda(
    private val navController: NavHostController
) : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(UiUtils.startDestinationId(navController, NavGraph.Companion), NavigationActions.popUpSaveState8 as PopUpToBuilder.() -> Unit)
        // launchSingleTop keeps a second copy of the destination from being pushed when it is
        // already on top of the back stack.
        builder.launchSingleTop = true
    }
}
