/*
 * Runs while an r0_2 node is attached. It makes three zeroed counters and collects the node's
 * interactions through p0_2's mode 0, suspending while it collects.
 */
package androidx.compose.foundation

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class q0_2(@JvmField val b: r0_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val pressCount = Ref.IntRef()
        val hoverCount = Ref.IntRef()
        val focusCount = Ref.IntRef()
        val interactions = b.p.interactions
        interactions.collect(p0_2(pressCount, hoverCount, focusCount, b, 0))
    }
}
