// Stands in for the ui library's Brush.Companion gradient factory under its shrunk name r_2.
package androidx.compose.ui.graphics.c1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.colorOf

object r_2 {
    /**
     * Brush.horizontalGradient(colors, startX, endX, tileMode): a set bit of [default] (1 startX, 2 endX,
     * 3 tileMode) takes that parameter's default.
     */
    @JvmStatic fun a(companion: Brush.Companion, colors: List<*>, startX: Float, endX: Float, default: Int): Brush =
        companion.horizontalGradient(
            colors.map { colorOf(it) },
            if (default and 2 != 0) 0f else startX,
            if (default and 4 != 0) Float.POSITIVE_INFINITY else endX,
            TileMode.Clamp,
        )
}
