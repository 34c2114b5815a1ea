/*
 * Nav options that pop back to the destination id UiUtils.startDestinationId gives for this
 * controller and keep the popped screens' saved state. They also stop a second copy of the top
 * destination from stacking.
 */
package com.misavo.tips.ui.screens

import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.misavo.mpesa.ui.UiUtils

class NavPopUpOptions(
    private val navController: NavHostController,
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(
            UiUtils.startDestinationId(
                navController,
                NavGraph,
            ),
        ) { saveState = true }
        builder.launchSingleTop = true
    }
}
