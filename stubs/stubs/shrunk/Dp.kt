// Stands in for the JVM statics of ui-unit's Dp value class (constructor-impl, equals-impl0, toString-impl), whose names Java cannot spell: each hands on to Dp.
package stubs.shrunk

object Dp {
    @JvmStatic fun constructor_impl(value: Float): Float = androidx.compose.ui.unit.Dp(value).value

    @JvmStatic fun equals_impl0(first: Float, second: Float): Boolean =
        androidx.compose.ui.unit.Dp(first) == androidx.compose.ui.unit.Dp(second)

    @JvmStatic fun toString_impl(value: Float): String = androidx.compose.ui.unit.Dp(value).toString()
}
