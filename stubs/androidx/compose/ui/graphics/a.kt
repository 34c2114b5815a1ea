// Stands in for the ui library's graphics helpers (ColorKt, AndroidPath, RectHelper, GraphicsLayerModifierKt) the shrinker merged into class a.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect

object a {
    /** Color(argb): a colour from its 32-bit ARGB value. */
    @JvmStatic @JvmName("d") fun d(argb: Long): Color = Color(argb)

    /** Path(): a new empty Android-backed path. */
    @JvmStatic fun h(): ShrunkPath = ShrunkPath(AndroidPath())

    /** RectF.toComposeRect(). */
    @JvmStatic fun I(rect: android.graphics.RectF): Rect = rect.toComposeRect()

    /**
     * Modifier.graphicsLayer as the shrunk call passes it: the one layer property its callers set (rotationZ,
     * bit 8 of [default] clear) after four unset ones, then shape and clip, which keep their defaults where
     * [default] sets bits 11 and 12.
     */
    @JvmStatic fun t(modifier: Modifier, p0: Float, p1: Float, p2: Float, p3: Float, rotationZ: Float, shape: Shape?, clip: Boolean, default: Int): Modifier =
        modifier.graphicsLayer(
            rotationZ = if (default and (1 shl 8) != 0) 0f else rotationZ,
            shape = if (default and (1 shl 11) != 0 || shape == null) RectangleShape else shape,
            clip = if (default and (1 shl 12) != 0) false else clip,
        )

    /** AndroidPath under its shrunk members: f moveTo, e lineTo, a the platform path. */
    class ShrunkPath(private val path: AndroidPath) : Path by path {
        @JvmField val a: android.graphics.Path = path.internalPath
        fun f(x: Float, y: Float) = path.moveTo(x, y)
        fun e(x: Float, y: Float) = path.lineTo(x, y)
    }
}
