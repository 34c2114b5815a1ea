/*
 * Drag callback that launches a drawer-opening coroutine when a drag starts near the left edge.
 * The mode picks which of three suspend helpers runs, and any value besides 0 or 1 uses the last.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.DrawerState
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EdgeSwipeHandler2(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val mode: Int
) : Function2<PointerInputChange, Float, Unit> {
    public override fun invoke(change: PointerInputChange, drag: Float) {
        when (mode) {
            0 -> {
                // An x position under 50 px and a drag over 5 are both needed; every qualifying
                // event launches a fresh coroutine.
                if (change.position.x < 50f && drag > 5f) {
                    scope.launch { DrawerOpenEffect(drawerState) }
                }
            }
            1 -> {
                if (change.position.x < 50f && drag > 5f) {
                    scope.launch { openDrawerEffect(drawerState) }
                }
            }
            else -> {
                if (change.position.x < 50f && drag > 5f) {
                    scope.launch { DrawerOpenTask(drawerState) }
                }
            }
        }
    }
}
