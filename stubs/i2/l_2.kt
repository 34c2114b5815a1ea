// Stands in for ui-text's TextForegroundStyle.Unspecified (internal to Kotlin) under its shrunk name i2.l_2: a is the object itself.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package i2

import androidx.compose.ui.text.style.TextForegroundStyle

object l_2 {
    /** TextForegroundStyle.Unspecified */
    @JvmField val a: Any = TextForegroundStyle.Unspecified
}
