/*
 * Sets navigation options that pop up to the destination id returned by
 * UiUtils.startDestinationId, saving the popped entries' state. It also sets launchSingleTop, so
 * repeated navigation reuses the top entry.
 */
package com.misavo.tips.ui.screens

import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

class NavigateOptionsBlock(
    val navController: NavHostController,
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(com.misavo.mpesa.ui.UiUtils.startDestinationId(navController, NavGraph)) { saveState = true }
        builder.launchSingleTop = true
    }
}
