/*
 * Suspend pointer-input block that creates fresh edge-swipe handlers from the stored scope and
 * drawer state on every invocation.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.DrawerState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

// ── DrawerCoroutine ───────────────────────────────────────────────────────────
class DrawerCoroutine(val scope: CoroutineScope, val drawerState: DrawerState) :
    suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(p1: PointerInputScope) {
        // Both handlers share one scope and drawer state, and the two middle arguments are no-op
        // placeholders.
        u.g1_2.f(
            p1,
            EdgeSwipeHandler(scope, drawerState, 2),
            PlaceholderProvider.NoOpSlot16,
            PlaceholderProvider.NoOpSlot17,
            EdgeSwipeHandler2(scope, drawerState, 2),
        )
    }
}
