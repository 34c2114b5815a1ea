// Stands in for nothing: reads a Dp that compiled-form code passes either as Dp or as its raw Float.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

/** A Dp argument: a Dp as is, a number (the Dp's raw value, as Java and the compiled form pass it) as that many dp. */
internal fun toDp(value: Any?): Dp = when (value) {
    is Dp -> value
    is Number -> Dp(value.toFloat())
    else -> throw IllegalArgumentException("Not a Dp: $value")
}
