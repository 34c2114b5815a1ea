/*
 * Closes the navigation drawer, suspending the caller until DrawerState.close returns.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.DrawerState

suspend fun DrawerCloseEffect6(drawerState: DrawerState) {
    drawerState.close()
}
