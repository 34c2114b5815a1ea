// Stands in for foundation's LazyGridIntervalContent default span under the shrunk name f0_2.
package androidx.compose.foundation.lazy.grid

object f0_2 {
    /** items(...)'s default span: null, one cell per item */
    @JvmField val b: (LazyGridItemSpanScope.(Int) -> GridItemSpan)? = null
}
