// Stands in for foundation's LazyListIntervalContent under its shrunk name i_2: hands each item on to the real LazyListScope.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.r_2

/** A LazyColumn's real content scope as compiled-form code receives it. */
class i_2(@JvmField val scope: LazyListScope) : c0_2, LazyListScope by scope {
    /** items(count, key, contentType, itemContent), the item content in compiled form (index, composer, changed after the item scope) */
    @Suppress("UNCHECKED_CAST")
    fun p(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) =
        scope.items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?, r_2.unchecked(r_2.lift(itemContent)!!))
}
