package com.misavo.tips.ui.screens

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder

class NavigateToStartWithoutRestore(private val navController: androidx.navigation.NavController) :
    (NavOptionsBuilder) -> Unit {
    override fun invoke(it: NavOptionsBuilder) {
        // The same pop as the restoring variant, but restoreState is false. The destination opens
        // without any previously saved state.
        it.popUpTo(NavGraph.findStartDestination(navController.graph).id, POP_UP_NO_SAVE_TWENTY_FOUR)
        it.launchSingleTop = true
        it.restoreState = false
    }

}
