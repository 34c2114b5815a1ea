/*
 * Reads the current value of the anchored draggable state held in onCollapsed and runs one of two
 * callbacks, then passes Settled and the state's last velocity to f_2.e.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.internal.AnchoredDraggableState
import kotlinx.coroutines.CoroutineScope

class SettleDraggableStateAction(
    val onCollapsed: androidx.compose.material3.m8_2,
    val onExpanded: Function0<Unit>,
    val anchoredDraggableState: Function0<Unit>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The ordinal is read once before any callback runs, so a callback that changes the state
        // cannot switch the branch taken.
        val ordinal = onCollapsed.b.currentValue.ordinal
        val settled = androidx.compose.material3.n8_2.Settled
        val draggableState: AnchoredDraggableState<androidx.compose.material3.n8_2> = onCollapsed.b
        // Ordinal 0 calls onExpanded and ordinal 1 calls anchoredDraggableState, each followed by
        // the same f_2.e call. Any other ordinal skips both the callback and the f_2.e call.
        when (ordinal) {
            0 -> {
                onExpanded()
                androidx.compose.material3.internal.f_2.e(draggableState, settled, draggableState.lastVelocity)
            }
            1 -> {
                anchoredDraggableState()
                androidx.compose.material3.internal.f_2.e(draggableState, settled, draggableState.lastVelocity)
            }
            else -> {} // Other values need no action
        }
    }
}
