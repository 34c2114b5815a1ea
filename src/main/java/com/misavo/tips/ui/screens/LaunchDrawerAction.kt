/*
 * Wraps a drawer action as a plain callback: each call launches a coroutine in the held scope,
 * which runs DrawerCloseDelay when actionId is 0 and closeDrawerThenRun for any other id.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchDrawerAction(
    val scope: CoroutineScope,
    val drawerState: DrawerState,
    val action: () -> Unit,
    val actionId: Int
) : Function0<Unit> {
    override operator fun invoke() {
        launchAction()
    }

    fun launchAction() {
        when (actionId) {
            0 -> scope.launch { DrawerCloseDelay(drawerState, action).run() }
            else -> scope.launch { closeDrawerThenRun(drawerState, action) }
        }
    }
}
