/*
 * Relays pre-scroll and fling callbacks from [parentNode] to the nearest ancestor
 * NestedScrollNode, and hands out the coroutine scope given by scopeProvider. Each relay returns a
 * zero value when there is no attached parent or ancestor.
 */
package app.nestedscroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import app.node.findNearestAncestor
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards scroll and fling events to the nearest parent node while [parentNode] is attached.
 */
internal class NestedScrollHandler() {
    internal var parentNode: NestedScrollNode? = null
    internal var scope: CoroutineScope? = null
    /**
     * The default provider reads [scope] at call time, so later assignments to scope are seen
     * unless this provider is replaced.
     */
    internal var scopeProvider: () -> CoroutineScope? =
        { scope }

    /**
     * Gives Velocity.Zero when parentNode is null or detached, or when the ancestor lookup yields
     * null.
     */
    internal suspend fun onPreFling(available: Velocity): Velocity =
        parentNode?.takeIf { it.isAttached }?.let { findNearestAncestor(it) as NestedScrollNode? }
            ?.onPreFling(available = available)
            ?: Velocity.Zero

    internal fun onPreScroll(available: Offset, source: NestedScrollSource, consumed: Offset): Offset =
        parentNode
            ?.takeIf { it.isAttached }
            ?.let { findNearestAncestor(it) as NestedScrollNode? }
            ?.onPreScroll(available, source, consumed)
            ?: Offset.Zero

    internal suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        parentNode?.takeIf { it.isAttached }?.let { findNearestAncestor(it) as NestedScrollNode? }
            ?.onPostFling(consumed = consumed, available = available)
            ?: Velocity.Zero

    /**
     * Throws IllegalStateException when the provider gives null, as the default one does before
     * scope is assigned.
     */
    internal fun requireScope(): CoroutineScope = checkNotNull(scopeProvider.invoke()) {
        "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
    }
}
