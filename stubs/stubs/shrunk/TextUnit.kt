// Stands in for the JVM statics of ui-unit's TextUnit value class (equals-impl0, toString-impl), whose names Java cannot spell: each hands on to TextUnit.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package stubs.shrunk

object TextUnit {
    @JvmStatic fun equals_impl0(first: Long, second: Long): Boolean =
        androidx.compose.ui.unit.TextUnit(first) == androidx.compose.ui.unit.TextUnit(second)

    @JvmStatic fun toString_impl(packedValue: Long): String = androidx.compose.ui.unit.TextUnit(packedValue).toString()
}
