/*
 * Turns a touch offset into a drawer-opening coroutine when the touch lands near the left edge.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.DrawerState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EdgeSwipeHandler(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val kind: Int
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // Only an x below 50 pixels launches anything. Kinds 0 and 1 each pick their own task, and
        // every other value falls through to DrawerOpenEffect2.
        when (kind) {
            0 -> if (offset.x < 50f) scope.launch { DrawerOpenTask(drawerState) }
            1 -> if (offset.x < 50f) scope.launch { openDrawerEffect(drawerState) }
            else -> if (offset.x < 50f) scope.launch { DrawerOpenEffect2(drawerState) }
        }
    }
}
