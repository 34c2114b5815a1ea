/*
 * Suspends until the given navigation drawer finishes closing.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.DrawerState

internal suspend fun closeDrawer(drawerState: DrawerState) {
    drawerState.close()
}
