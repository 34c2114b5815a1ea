/*
 * Configures a navigation call so that it pops back to the graph's start destination and reuses
 * the target screen when it is already on top.
 */
package com.misavo.tips.ui.screens

import androidx.navigation.NavGraph
import androidx.navigation.PopUpToBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.misavo.mpesa.ui.UiUtils

internal class MatchesNavOptions(private val controller: NavHostController) : (NavOptionsBuilder) -> Unit {
    override fun invoke(props: NavOptionsBuilder) {
        val companion: NavGraph.Companion = NavGraph.Companion
        // The pop target comes from UiUtils.startDestinationId, and popUpSaveState27 is cast to
        // the builder lambda that configures that pop.
        props.popUpTo(UiUtils.startDestinationId(controller, companion), NavigationActions.popUpSaveState27 as PopUpToBuilder.() -> Unit)
        props.launchSingleTop = true
        return
    }
}
