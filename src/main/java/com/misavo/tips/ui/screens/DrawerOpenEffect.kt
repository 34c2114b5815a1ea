/*
 * Opens the given drawer whenever this suspending block runs in a coroutine scope.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

class DrawerOpenEffect(
    val drawerState: DrawerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.open()
    }
}
