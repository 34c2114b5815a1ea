/*
 * Navigation options that pop back to the graph's start destination, applying
 * NavigationActions.popUpSaveState17 to the pop. They also set launchSingleTop, so a target
 * already on top of the back stack is not stacked a second time.
 */
package com.misavo.tips.ui.screens

import androidx.navigation.NavGraph
import androidx.navigation.PopUpToBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.misavo.mpesa.ui.UiUtils

internal class NavigateSingleTopAction(
    private val `$navController`: NavHostController,
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(UiUtils.startDestinationId(`$navController`, NavGraph), NavigationActions.popUpSaveState17 as PopUpToBuilder.() -> Unit)
        options.launchSingleTop = true
    }
}
