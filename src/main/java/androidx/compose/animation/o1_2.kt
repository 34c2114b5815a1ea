/*
 * Acts as a one-argument callback whose argument is a placement scope for kind 0 and a draw scope
 * for every other kind. The Long fields are unpacked as IntOffset for placement and forwarded
 * unchanged for drawing, and captured1 is cast to a layer block or a drawing style to match.
 */
package androidx.compose.animation

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.IntOffset
import drawing.DrawingDefaults
import drawing.DrawingStyle
import geometry.Offsets
import kotlin.jvm.internal.Lambda
import node.NodeDrawScope

/** Kind 0 places a placeable at the sum of two packed offsets; other kinds draw a brush rectangle over the content. */
class o1_2(
    @JvmField val captured0: Any?,
    @JvmField val offsetX: Long,
    @JvmField val offsetY: Long,
    @JvmField val captured1: Any?,
    @JvmField val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val placementScope = o as androidx.compose.ui.layout.e1_2
                val placeable = captured0 as androidx.compose.ui.layout.f1_2
                // Both Long fields are unpacked as IntOffset and added per axis, so (3, 4) and
                // (10, 20) give (13, 24).
                val x = IntOffset.getX_impl(offsetY) + IntOffset.getX_impl(offsetX)
                val y = IntOffset.getY_impl(offsetY) + IntOffset.getY_impl(offsetX)
                val layerBlock = captured1 as Function1<*, *>
                val position = Offsets.intOffset(x, y)
                androidx.compose.ui.layout.e1_2.a(placementScope, placeable)
                placeable.o0(IntOffset.plus_qkQi6aY(position, placeable.e), 0.0f, layerBlock)
            }
            else -> {
                val drawScope = o as NodeDrawScope
                // Content is drawn first so the rectangle lands on top; swapping the two calls
                // would bury the rectangle under the content.
                drawScope.drawContent()
                DrawingDefaults.drawRect(drawScope, captured0 as Brush, offsetX, offsetY, 0.0f, captured1 as DrawingStyle, 104)
            }
        }
    }
}
