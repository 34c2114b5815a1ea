package com.misavo.tips.ui.screens

import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.misavo.mpesa.ui.UiUtils

/**
 * Navigation options that pop back to the graph's start destination and
 * launch the target single-top.
 */
internal class HomeNavOptions(
    private val navController: NavHostController
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        val companion = NavGraph.Companion
        // Pops back to the start destination so repeated home navigation doesn't stack entries.
        builder.popUpTo(UiUtils.startDestinationId(navController, companion), NavigationActions.popUpSaveState8 as PopUpToBuilder.() -> Unit)
        // Prevents a second copy when the target is already on top.
        builder.launchSingleTop = true
    }
}
