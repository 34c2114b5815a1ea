// Stands in for ImageVector.Builder under the shrinker's short name i1.e_2 (with the materialPath addPath as a).
package i1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

/**
 * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
 * tintBlendMode, autoMirror): a set bit of [defaults] (bit 5 the tint, bit 6 its blend mode) takes the default.
 */
class e_2(
    name: String, defaultWidth: Dp, defaultHeight: Dp, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    @JvmField val builder = ImageVector.Builder(
        name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
        if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        // Only the default blend mode is given by the code (its constructor is internal).
        BlendMode.SrcIn,
        autoMirror,
    )

    /** build() */
    fun b(): ImageVector = builder.build()

    companion object {
        /** addPath(pathData, fillType, fill, strokeCap, strokeJoin), with the widths that materialPath uses. */
        @JvmStatic fun a(
            builder: e_2, pathData: List<PathNode>, fillType: PathFillType, fill: Brush?, strokeCap: StrokeCap,
            strokeJoin: StrokeJoin,
        ) {
            builder.builder.addPath(
                pathData, fillType, "", fill, 1f, null, 1f, 1f, strokeCap, strokeJoin, 1f,
            )
        }
    }
}
