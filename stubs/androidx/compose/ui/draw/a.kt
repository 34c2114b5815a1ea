// Stands in for the ui library's draw modifiers (alpha, clip, scale, shadow) the shrinker merged into class a.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.dpOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.colorOf

object a {
    /** Modifier.alpha(alpha). */
    @JvmStatic fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** Modifier.clip(shape). */
    @JvmStatic fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** Modifier.scale(scale). */
    @JvmStatic fun i(modifier: Modifier, scale: Float): Modifier = modifier.scale(scale)

    /**
     * Modifier.shadow(elevation, shape, clip, ambientColor), spotColor at its default: a set bit of [default]
     * (0 elevation, 1 shape, 2 clip, 3 ambientColor) takes that parameter's default.
     */
    @JvmStatic fun j(modifier: Modifier, elevation: Any?, shape: Shape?, clip: Boolean, ambientColor: Any?, default: Int): Modifier {
        val e = dpOf(elevation)
        val s = if (default and 2 != 0 || shape == null) RectangleShape else shape
        val c = if (default and 4 != 0) e > androidx.compose.ui.unit.Dp(0f) else clip
        val ambient = if (default and 8 != 0) DefaultShadowColor else colorOf(ambientColor)
        return modifier.shadow(e, s, c, ambient, if (default and 8 != 0) DefaultShadowColor else ambient)
    }
}
