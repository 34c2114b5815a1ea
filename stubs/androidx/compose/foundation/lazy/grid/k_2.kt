// Stands in for foundation's LazyGridIntervalContent under its shrunk name k_2 (internal there): the real grid scope, with its intervals (c) reached through the public items(...).
package androidx.compose.foundation.lazy.grid

typealias k_2 = LazyGridScope

/** The grid's interval list (LazyGridIntervalContent.intervals) */
val LazyGridScope.c: GridIntervals get() = GridIntervals(this)

/** Adds intervals to a grid as items(...) does. */
class GridIntervals(private val scope: LazyGridScope) {
    /** addInterval(size, interval): [size] items built by [interval] */
    fun a(size: Int, interval: i_2) =
        scope.items(size, interval.key, interval.span, interval.type, interval.item)
}
