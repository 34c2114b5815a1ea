// Stands in for the JVM statics of foundation-layout's RowScope and ColumnScope interfaces (weight$default), which Kotlin cannot call on an interface: each hands on to the scope's weight.
package stubs.shrunk

import androidx.compose.ui.Modifier

object RowScope {
    /** scope.weight(weight, fill); bit 1 of [mask] leaves fill at its default (true). */
    @JvmStatic fun `weight$default`(
        scope: androidx.compose.foundation.layout.RowScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?,
    ): Modifier = with(scope) { modifier.weight(weight, if (mask and 2 != 0) true else fill) }
}

object ColumnScope {
    /** scope.weight(weight, fill); bit 1 of [mask] leaves fill at its default (true). */
    @JvmStatic fun `weight$default`(
        scope: androidx.compose.foundation.layout.ColumnScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?,
    ): Modifier = with(scope) { modifier.weight(weight, if (mask and 2 != 0) true else fill) }
}
