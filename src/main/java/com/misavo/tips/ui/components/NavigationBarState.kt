package com.misavo.tips.ui.components

import androidx.compose.runtime.State
import androidx.navigation.NavController

/**
 * An action of a screen's top bar over its navigation: kind 1, the match details' back arrow, leaves
 * the details for the screen it came from (the matches list, whose state [listState] holds).
 */
class NavigationBarState(
    private val navController: NavController,
    private val listState: State<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> navController.popBackStack()
            else -> throw IllegalArgumentException("NavigationBarState kind $kind")
        }
    }
}
