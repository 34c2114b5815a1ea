// Stands in for the disposable-effect results the shrinker merged into animation's class k_2; each kind is what its effect's
// onDispose does. Kind 0: AnimatedContent's content leaves (its state leaves the visible list and the size map); kind 1: a lifecycle
// effect leaves (onDispose runs, the observer is removed); the three-argument form: a saveable state holder's key leaves (its
// registry's values are kept, the key's holder is dropped). Other kinds throw IllegalArgumentException.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.compose.animation

import androidx.compose.runtime.q0_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class k_2(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : q0_2 {
    /** A saveable state holder's effect: entry (t0.f_2), holder (t0.g_2), key. */
    constructor(entry: t0.f_2, holder: t0.g_2, key: Any?) : this(entry, holder, key, HOLDER)

    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            0 -> {
                (a as SnapshotStateList<Any?>).remove(b)
                ((c as y_2).targetSizeMap as MutableMap<Any?, *>).remove(b)
            }
            1 -> {
                (a as Function0<*>).invoke()
                (b as LifecycleOwner).lifecycle.removeObserver(c as LifecycleObserver)
            }
            HOLDER -> {
                val entry = a as t0.f_2
                val holder = b as t0.g_2
                if (entry.shouldSave) {
                    val saved = entry.registry.performSave()
                    if (saved.isEmpty()) holder.a.remove(c) else holder.a[c] = saved
                }
                holder.b.remove(c)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    private companion object {
        const val HOLDER = -1
    }
}
