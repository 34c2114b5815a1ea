package com.misavo.tips.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Closes the drawer in the given scope.
 */
private fun DrawerCloseEffect(
    scope: CoroutineScope,
    drawerState: DrawerState,
) {
    // close() suspends through the animation, so this returns before the drawer finishes closing.
    scope.launch {
        drawerState.close()
    }
}
