/*
 * Turns horizontal drags into drawer changes: the start of any drag closes an open drawer, and a
 * rightward drag step opens a closed one.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.material3.DrawerState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun PointerInputScope.DrawerAnimationCoroutine(
    scope: CoroutineScope,
    drawerState: DrawerState
) {
    // The gesture callbacks cannot suspend, so each drawer animation is launched in the passed
    // scope.
    detectHorizontalDragGestures(
        onDragStart = { _ ->
            scope.launch {
                if (drawerState.isOpen) drawerState.close()
            }
        },
        onDragEnd = {},
        onDragCancel = {},
        onHorizontalDrag = { _, total ->
            scope.launch {
                if (drawerState.isClosed && total > 0)
                    drawerState.open()
            }
        }
    )
}
