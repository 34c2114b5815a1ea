// Stands in for the lifecycle observer that material3's merged class c_2 builds for a lifecycle effect: kind 0 hands each
// lifecycle event on to onEvent.
package androidx.compose.material3.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class c_2(private val onEvent: Function1<*, *>, private val kind: Int) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> (onEvent as (Lifecycle.Event) -> Any?).invoke(event)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
