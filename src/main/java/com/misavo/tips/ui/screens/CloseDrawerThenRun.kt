/*
 * Closes the drawer, waits a further 350 milliseconds, then runs the callback.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.delay

internal suspend fun closeDrawerThenRun(drawerState: DrawerState, onItemClose: () -> Unit) {
    drawerState.close()
    delay(350L)
    onItemClose()
}
