// Stands in for the constructor of Compose's TextAlign value class (1 Left ... 6 End) under the shrunk name text.TextAlignment.
package text

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.textAlignOf

/** The TextAlign whose packed value is [value]. */
fun TextAlignment(value: Int): TextAlign = textAlignOf(value) ?: TextAlign.Unspecified
