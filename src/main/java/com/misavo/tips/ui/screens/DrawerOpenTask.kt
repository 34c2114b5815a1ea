/*
 * Suspends while drawerState opens the drawer, so it must run in a coroutine.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.DrawerState

suspend fun DrawerOpenTask(
    drawerState: DrawerState
) {
    drawerState.open()
}
