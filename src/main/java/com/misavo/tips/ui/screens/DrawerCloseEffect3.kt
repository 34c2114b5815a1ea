/*
 * Closes the given drawer, suspending until the close completes.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.DrawerState

suspend fun DrawerCloseEffect3(drawerState: DrawerState) {
    drawerState.close()
}
