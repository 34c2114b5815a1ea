/*
 * Paints a striped field diagram onto a Compose canvas. The class is a function from DrawScope to
 * Unit, so it can be passed wherever a DrawScope.() -> Unit draw block is expected. Each call
 * paints the background, then the stripes, then the outlines. Later draws cover earlier ones,
 * which is why the stripes come after the fill and the lines come last. All positions are
 * fractions of the current canvas size, so the drawing scales to any size.
 */
package com.misavo.tips.ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal class GaugeCanvasDrawer(
    private val backgroundColor: Color,
    private val lineColor: Color
) : Function1<DrawScope, kotlin.Unit> {

  override fun invoke(`$this$Canvas`: DrawScope) {
    val width = `$this$Canvas`.size.width
    val height = `$this$Canvas`.size.height

    `$this$Canvas`.drawRect(backgroundColor, size = `$this$Canvas`.size)

    // stripes on every other tenth of the width
    `$this$Canvas`.run {
        // Splits the width into ten equal bands and fills the even ones (i = 0, 2, 4, 6, 8). For
        // width 1000 that gives five 100-wide stripes at x = 0, 200, 400, 600 and 800, tinted over
        // the background at 20% alpha.
        val tickWidth = width / 10
        for (i in 0 until 10 step 2) drawRect(CanvasColors.Stripe.copy(alpha = .2f), topLeft = Offset(i * tickWidth, 0f), size = Size(tickWidth, height))
    }
    `$this$Canvas`.run {
        drawRect(lineColor, topLeft = Offset(0f, 0f), size = Size(width, height), style = Stroke(3f)) // outer rectangle
        drawLine(lineColor, start = Offset(width / 2, 0f), end = Offset(width / 2, height), strokeWidth = 3f) // center line
        // The ring's radius follows only the width: 10% of width, so 100 for width 1000, whatever
        // the height.
        drawCircle(lineColor, radius = width * 0.1f, center = Offset(width / 2, height / 2), style = Stroke(3f)) // center circle
        drawCircle(lineColor, radius = 5f, center = Offset(width / 2, height / 2)) // center dot
    }
    `$this$Canvas`.run {
        // large boxes at both ends
        val areaWidth = width * 0.18f
        val areaHeight = height * 0.6f
        // Centers the box vertically. For height 500, areaHeight is 300 and areaTop is 100, so the
        // box spans y = 100 to 400.
        val areaTop = (height - areaHeight) / 2
        drawRect(lineColor, topLeft = Offset(0f, areaTop), size = Size(areaWidth, areaHeight), style = Stroke(3f))
        // Starting at width - areaWidth mirrors the left box, so its outer side lies on the right
        // edge.
        drawRect(lineColor, topLeft = Offset(width - areaWidth, areaTop), size = Size(areaWidth, areaHeight), style = Stroke(3f))
    }
    `$this$Canvas`.run {
        // small boxes at both ends
        val smallAreaWidth = width * 0.06f
        val smallAreaHeight = height * 0.3f
        val smallAreaTop = (height - smallAreaHeight) / 2
        drawRect(lineColor, topLeft = Offset(0f, smallAreaTop), size = Size(smallAreaWidth, smallAreaHeight), style = Stroke(3f))
        drawRect(lineColor, topLeft = Offset(width - smallAreaWidth, smallAreaTop), size = Size(smallAreaWidth, smallAreaHeight), style = Stroke(3f))
        // The left spot at 11% of width and the right one at 89% are mirror images about the
        // center line.
        val u = .11f * width
        drawCircle(lineColor, radius = 4f, center = Offset(u, height / 2)) // left spot
        drawCircle(lineColor, radius = 4f, center = Offset(.89f * width, height / 2)) // right spot
    }
  }
}
