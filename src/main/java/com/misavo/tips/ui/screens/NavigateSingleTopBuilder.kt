/*
 * Navigation options applied on each navigate call: pop the back stack up to the graph's start
 * destination, found through UiUtils.startDestinationId, using the popUpSaveState8 options. Then
 * set launchSingleTop so the target is not stacked twice on top.
 */
package com.misavo.tips.ui.screens

import androidx.navigation.NavGraph
import androidx.navigation.PopUpToBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.misavo.mpesa.ui.UiUtils

class NavigateSingleTopBuilder(
    private val navController: NavHostController
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(
            UiUtils.startDestinationId(
                navController,
                NavGraph.Companion
            ),
            NavigationActions.popUpSaveState8 as PopUpToBuilder.() -> Unit
        )

        builder.launchSingleTop = true
    }
}
