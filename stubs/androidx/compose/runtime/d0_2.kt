// Stands in for the runtime's CompositionScopedCoroutineScopeCanceller under its shrunk name d0_2.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** Remembered beside a rememberCoroutineScope scope ([a]); cancels it when it leaves the composition. */
class d0_2(@JvmField val a: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = a.cancel("The coroutine scope left the composition")
    override fun onAbandoned() = a.cancel("The coroutine scope left the composition")
}
