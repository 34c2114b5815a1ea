// Stands in for Brush.Companion's gradients under the shrinker's short name c1.r_2.
package c1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object r_2 {
    /** Brush.verticalGradient(colors, startY, endY); set bits of [defaults] take 0 and infinity. */
    @JvmStatic fun a(companion: Brush.Companion, colors: List<Color>, startY: Float, endY: Float, defaults: Int): Brush =
        companion.verticalGradient(
            colors,
            if (defaults and 2 != 0) 0f else startY,
            if (defaults and 4 != 0) Float.POSITIVE_INFINITY else endY,
        )

    /** Brush.horizontalGradient(colors, startX, endX); set bits of [defaults] take 0 and infinity. */
    @JvmStatic fun f(companion: Brush.Companion, colors: List<Color>, startX: Float, endX: Float, defaults: Int): Brush =
        companion.horizontalGradient(
            colors,
            if (defaults and 2 != 0) 0f else startX,
            if (defaults and 4 != 0) Float.POSITIVE_INFINITY else endX,
        )
}
