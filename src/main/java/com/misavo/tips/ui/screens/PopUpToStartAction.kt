package com.misavo.tips.ui.screens

import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.misavo.mpesa.ui.UiUtils

/**
 * Lambda passed to [NavOptionsBuilder]: pops up to the destination resolved from the
 * controller and launches single top.
 */
class PopUpToStartAction(
    val controller: NavHostController
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(p1: NavOptionsBuilder) {
        val builder: NavOptionsBuilder = p1
        // Pops back to the start destination resolved from this controller's graph. How that pop
        // behaves is set by RouteLambda.POP_UP_OPTIONS.
        builder.popUpTo(
            UiUtils.startDestination(controller, NavGraph.Companion),
            RouteLambda.POP_UP_OPTIONS
        )
        // Keeps a second copy of the target from being pushed when it is already on top.
        builder.launchSingleTop = true
    }
}
