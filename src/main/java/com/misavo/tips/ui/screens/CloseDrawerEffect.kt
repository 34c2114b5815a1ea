/*
 * Closes the given drawer, suspending until its close animation finishes.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.DrawerState

private suspend fun CloseDrawerEffect(drawerState: DrawerState) {
    drawerState.close()
}
