/*
 * Adapts a Material3 DrawerState into a suspend action that closes the drawer when it is invoked
 * with a coroutine scope.
 */
package com.misavo.tips.ui.components

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

class CloseDrawerAction(
    private val drawerState: DrawerState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.close()
    }
}
