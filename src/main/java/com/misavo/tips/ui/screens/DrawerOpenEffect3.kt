/*
 * Opens the held drawer from a coroutine, suspending until DrawerState.open returns; the scope
 * argument goes unused.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

class DrawerOpenEffect3(private val drawerState: DrawerState): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.open()
    }
}
