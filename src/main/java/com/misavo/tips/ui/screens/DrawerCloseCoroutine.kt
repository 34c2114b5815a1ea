/*
 * Suspending lambda that closes the captured Material 3 drawer, waiting until the close animation
 * ends.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

class DrawerCloseCoroutine(
	private val drawerState: DrawerState,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		drawerState.close()
	}
}
