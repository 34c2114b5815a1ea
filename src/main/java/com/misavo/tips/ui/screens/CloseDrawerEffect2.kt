/*
 * Suspends until drawerState has finished closing; call it from a coroutine.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.DrawerState

class CloseDrawerEffect2(val drawerState: DrawerState) {
    suspend operator fun invoke() {
        drawerState.close()
    }
}
