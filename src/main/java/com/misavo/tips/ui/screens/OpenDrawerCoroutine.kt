package com.misavo.tips.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

class OpenDrawerCoroutine(
    val drawerState: DrawerState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // open() suspends until the drawer has opened, so it needs a coroutine.
        drawerState.open()
    }
}

/**
 * Coroutine helper that opens a [DrawerState] from within a coroutine scope.
 */
suspend fun openDrawerCoroutine(drawerState: DrawerState) {
    // open() suspends until the drawer animation finishes or is cancelled.
    drawerState.open()
}
