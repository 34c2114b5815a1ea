// Stands in for foundation's LazyLayoutPinnableItem (internal) under its shrunk name v0_2: its pin count (d), released one by one (a) when the item leaves composition.
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class v0_2 {
    /** pinsCount */
    @JvmField val d: MutableIntState = mutableIntStateOf(0)

    /** pin() */
    fun pin() {
        d.intValue += 1
    }

    /** release(): drops one pin. */
    fun a() {
        check(d.intValue > 0) { "Release should only be called once" }
        d.intValue -= 1
    }
}
