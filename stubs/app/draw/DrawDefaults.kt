// Stands in for compose ui's DrawScope.drawLine(brush, ...) with defaults in compiled form, under the short name app.draw.DrawDefaults.
package app.draw

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

object DrawDefaults {
    /**
     * drawLine(brush, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode); cap,
     * path effect, colour filter and blend mode (set bits of [default]) keep their defaults.
     */
    @JvmStatic fun drawLine(scope: DrawScope, brush: Brush, start: Offset, end: Offset, strokeWidth: Float, alpha: Float, default: Int) {
        scope.drawLine(brush, start, end, strokeWidth, StrokeCap.Butt, null, alpha)
    }
}
