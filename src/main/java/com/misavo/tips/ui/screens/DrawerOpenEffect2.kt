/*
 * Suspends while the given Material3 drawer animates to its open state.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.DrawerState

suspend fun DrawerOpenEffect2(drawerState: DrawerState) {
    drawerState.open()
}
