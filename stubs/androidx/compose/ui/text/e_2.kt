// Stands in for the ui-text library's MultiParagraph painting under its shrunk name e_2.
package androidx.compose.ui.text

import androidx.compose.ui.colorOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.style.TextDecoration

object e_2 {
    /** MultiParagraph.paint(canvas, color, shadow, decoration, drawStyle). */
    @JvmStatic fun g(paragraph: MultiParagraph, canvas: Canvas, color: Any?, shadow: Shadow?, decoration: TextDecoration?, drawStyle: DrawStyle?) =
        paragraph.paint(canvas, colorOf(color), shadow, decoration, drawStyle)

    /** MultiParagraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle). */
    @JvmStatic fun h(paragraph: MultiParagraph, canvas: Canvas, brush: Any, alpha: Float, shadow: Shadow?, decoration: TextDecoration?, drawStyle: DrawStyle?) =
        paragraph.paint(canvas, brush as Brush, alpha, shadow, decoration, drawStyle)
}
