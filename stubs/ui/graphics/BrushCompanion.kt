// Stands in for Brush.Companion.horizontalGradient (as c1.r_2.f builds it) under the readable name ui.graphics.BrushCompanion.
package ui.graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object BrushCompanion {
    /** Brush.horizontalGradient(colors, startX, endX); set bits of [defaults] take 0 and infinity. */
    @JvmStatic fun linear(companion: Brush.Companion, colors: List<Color>, startX: Float, endX: Float, defaults: Int): Brush =
        c1.r_2.f(companion, colors, startX, endX, defaults)
}
