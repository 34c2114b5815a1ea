// Stands in for the graphics library's Canvas.clipRect default (CanvasKt) under its shrunk name c1.t_2.
package c1

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp

object t_2 {
    /** canvas.clipRect(rect) with the default ClipOp.Intersect */
    @JvmStatic fun t(canvas: Canvas, rect: Rect) = canvas.clipRect(rect, ClipOp.Intersect)
}
