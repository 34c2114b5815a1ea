// Stands in for foundation's LazyListStateKt under its shrunk name s0_2.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.r_2

object s0_2 {
    /** rememberLazyListState() */
    @JvmStatic fun a(composer: Any?): LazyListState {
        var state: LazyListState? = null
        r_2.compose(composer) { state = rememberLazyListState() }
        return state!!
    }
}
