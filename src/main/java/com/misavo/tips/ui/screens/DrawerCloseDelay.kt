/*
 * Suspends until drawerState.close() returns, waits another 350 ms, and only then calls onClosed.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.delay

internal class DrawerCloseDelay(
    private val drawerState: DrawerState,
    private val onClosed: () -> Unit
) {
    suspend fun run() {
        drawerState.close()
        delay(350L)
        onClosed()
    }
}
