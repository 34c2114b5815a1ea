package com.misavo.tips.ui.screens

import androidx.compose.material3.DrawerState

/**
 * Coroutine helper that opens a [DrawerState] from within a coroutine scope.
 */
suspend fun openDrawerCoroutine(drawerState: DrawerState) {
    // open() suspends until the drawer animation finishes or is cancelled.
    drawerState.open()
}
