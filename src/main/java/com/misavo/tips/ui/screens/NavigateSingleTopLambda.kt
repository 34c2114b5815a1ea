/*
 * Builds NavOptions that pop the back stack up to the id from UiUtils.startDestinationId.
 */
package com.misavo.tips.ui.screens

import androidx.navigation.NavGraph
import androidx.navigation.PopUpToBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.misavo.mpesa.ui.UiUtils

fun NavigateSingleTopLambda(navController: NavHostController) = object : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(UiUtils.startDestinationId(navController, NavGraph), NavigationActions.popUpSaveState21 as PopUpToBuilder.() -> Unit)
        // Single-top reuses the current top destination instead of stacking a duplicate copy.
        builder.launchSingleTop = true
    }
}
