/*
 * Configures navigation options: it pops the back stack up to the graph's start destination, with
 * pop settings from popUpSaveState18. It also sets launchSingleTop so the target is not stacked
 * twice.
 */
package com.misavo.tips.ui.screens

import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.misavo.mpesa.ui.UiUtils

private  class SubscriptionNavOptions(
    val navController: NavHostController
) : Function1<NavOptionsBuilder, Unit> {

    override operator fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.apply {
            popUpTo(
                UiUtils.startDestinationId(
                    navController,
                    NavGraph.Companion
                ),
                { NavigationActions.popUpSaveState18(this) }
            )
            launchSingleTop = true
        }
    }
}
