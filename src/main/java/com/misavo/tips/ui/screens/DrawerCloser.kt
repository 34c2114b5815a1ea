/*
 * Suspends until the given drawer state has finished closing.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.DrawerState

suspend
private fun DrawerCloser(drawerState: DrawerState) {
    drawerState.close()
}
