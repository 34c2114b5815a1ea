// Stands in for compose ui's DrawScope under its shrunk name e1.i_2, with the compiled-form draw calls
// (drawRect, drawLine, drawCircle, drawArc, drawPath with their default masks) that hand on to the real ones.
// Kotlin code takes it as a type and calls its statics, so it is a DrawScope of its own (no typealias): a real
// DrawScope reaches it through delegation (`object : i_2, DrawScope by scope {}`); nothing in the built app does.
package e1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

interface i_2 : DrawScope {
    /** size */
    fun d(): Size = size

    /** drawContext, whose canvas compiled-form code reads as a() */
    fun U(): Context = object : Context, DrawContext by drawContext {}

    /** DrawContext: a() is its canvas. */
    interface Context : DrawContext {
        fun a(): Canvas = canvas
    }

    companion object {
        // Offsets come packed as Longs (x in the high 32 bits), as OffsetKt.Offset gives them.
        private fun offset(packed: Long): Offset =
            Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        /**
         * drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode); a set bit in default
         * (1 topLeft, 2 size, 3 alpha, 4 style) takes that default; colour filter and blend mode keep
         * theirs (every caller sets bits 5 and 6).
         */
        @JvmStatic fun A(scope: DrawScope, color: Color, topLeft: Offset, size: Size, alpha: Float, style: DrawStyle?, blendMode: Int, default: Int) {
            val tl = if (default and 2 != 0) Offset.Zero else topLeft
            val s = if (default and 4 != 0) Size(scope.size.width - tl.x, scope.size.height - tl.y) else size
            scope.drawRect(
                color, tl, s,
                if (default and 8 != 0) 1f else alpha,
                if (default and 16 != 0 || style == null) Fill else style,
            )
        }

        /** drawRect with topLeft given packed */
        @JvmStatic fun A(scope: DrawScope, color: Color, topLeft: Long, size: Size, alpha: Float, style: DrawStyle?, blendMode: Int, default: Int) =
            A(scope, color, offset(topLeft), size, alpha, style, blendMode, default)

        /**
         * drawLine(color, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode); cap, path
         * effect, alpha, colour filter and blend mode keep their defaults (the callers set bits 4-8).
         */
        @JvmStatic fun R(scope: DrawScope, color: Color, start: Long, end: Long, strokeWidth: Float, cap: Int, default: Int) {
            scope.drawLine(color, offset(start), offset(end), strokeWidth)
        }

        /**
         * drawCircle(color, radius, center, alpha, style, colorFilter, blendMode); a set bit in default
         * (3 alpha, 4 style) takes that default, colour filter and blend mode keep theirs.
         */
        @JvmStatic fun g(scope: DrawScope, color: Color, radius: Float, center: Long, style: DrawStyle?, default: Int) {
            scope.drawCircle(color, radius, offset(center), 1f, if (default and 16 != 0 || style == null) Fill else style)
        }

        /**
         * drawArc(color, startAngle, sweepAngle, useCenter, topLeft, size, alpha, style, ...); the callers
         * pass no useCenter (an open arc) and set bits 6, 8 and 9 (alpha, colour filter, blend mode).
         */
        @JvmStatic fun O(scope: DrawScope, color: Color, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Size, style: DrawStyle?, default: Int) {
            scope.drawArc(color, startAngle, sweepAngle, false, offset(topLeft), size, 1f, if (default and 128 != 0 || style == null) Fill else style)
        }

        /** drawPath(path, color, alpha, style, colorFilter, blendMode); bit 3 of default takes the Fill style */
        @JvmStatic fun T(scope: DrawScope, path: Path, color: Color, style: DrawStyle?, default: Int) {
            scope.drawPath(path, color, 1f, if (default and 8 != 0 || style == null) Fill else style)
        }
    }
}
