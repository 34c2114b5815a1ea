/*
 * Wraps the drawer's close call as a suspending function value that takes a scope; the scope
 * argument is ignored.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

class DrawerCloseCoroutine2(
    val drawerState: DrawerState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.close()
    }
}
