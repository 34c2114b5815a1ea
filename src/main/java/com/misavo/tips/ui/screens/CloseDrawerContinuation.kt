/*
 * Suspends until the given drawer finishes its close animation; call it from a coroutine.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.DrawerState

internal suspend fun closeDrawer(drawerState: DrawerState) {
    drawerState.close()
}
