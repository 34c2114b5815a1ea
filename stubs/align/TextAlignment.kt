// Stands in for the TextAlign value class's box-impl under the shrunk name align.TextAlignment (1 Left ... 6 End).
package align

import androidx.compose.ui.text.style.TextAlign

object TextAlignment {
    /** The TextAlign whose packed value is [value]. */
    @JvmStatic fun of(value: Int): TextAlign = text.TextAlignment(value)
}
