// Stands in for foundation's LazyGridInterval under its shrunk name i_2: one run of grid items, its item content in compiled form.
package androidx.compose.foundation.lazy.grid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.r_2

/** key and type per index, span per index (null: one cell), item (item scope, index, composer, changed) */
class i_2(
    @JvmField val key: ((Int) -> Any)?,
    @JvmField val type: (Int) -> Any?,
    @JvmField val span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
    item: Any,
) {
    @JvmField val item: @Composable LazyGridItemScope.(Int) -> Unit = r_2.unchecked(r_2.lift(item)!!)
}
