// Stands in for nothing: reads a Color that compiled-form code passes either as Color or as its raw packed Long.
package androidx.compose.foundation

import androidx.compose.ui.graphics.Color

/** A Color argument: a Color as is, a Long (the packed value Java and the compiled form pass) as that Color. */
internal fun toColor(value: Any?): Color = when (value) {
    is Color -> value
    is Long -> Color(value.toULong())
    else -> throw IllegalArgumentException("Not a Color: $value")
}
