// Stands in for material3's DefaultPlatformTextStyle holder under its shrunk name i0.
package androidx.compose.material3.internal

import androidx.compose.ui.text.PlatformTextStyle

object i0 {
    /** The platform text style material3's typography uses: no font padding. */
    @Suppress("DEPRECATION")
    @JvmField val a: PlatformTextStyle = PlatformTextStyle(includeFontPadding = false)
}
