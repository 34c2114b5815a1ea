/*
 * Wraps a State and an integer mode in one function object, so one class can serve as a
 * graphics-layer block, a draw block, a callback forwarder, an offset calculator or a WebView
 * loader. invoke casts its single argument to the type the mode expects. It then routes to a for
 * layer properties, b for drawing over content, c for drawing without content, or to an inline
 * branch. Each branch reads b.value when it runs, so every layer update or redraw uses the latest
 * state value. The mode must match both the argument type and the type held in the state, or a
 * cast or call fails at run time.
 */
package androidx.compose.animation

import android.webkit.WebView
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.misavo.tips.presentation.terms.TermsState
import com.misavo.tips.presentation.terms.TermsSuccess
import kotlin.jvm.internal.Lambda
import kotlin.random.Random
import theme.AccentColor

class x0_2(
    @JvmField val b: State<*>,
    @JvmField val a_2: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Modes 0, 6, 7 and 8 set alpha from the state value and mode 13 shifts the layer sideways.
     * Every other mode that reaches here, which from invoke is 14, scales the layer.
     */
    fun a(scope: GraphicsLayerScope) {
        when (a_2) {
            0, 6, 7, 8 -> scope.alpha = b.value as Float

            13 -> {
                // Slides the layer in from the left
                val offset = (b.value as Float)
                // The value is offset by 300 pixels, so a value of 0 gives translationX -300 and a
                // value of 300 gives 0.
                scope.translationX = offset - 300f
            }

            else -> {
                // Both axes read the same value, so the content scales uniformly.
                scope.scaleX = (b.value as Float)
                scope.scaleY = (b.value as Float)
            }
        }
    }

    /**
     * Every branch calls drawContent first, so the decoration is painted over the children rather
     * than beneath them.
     */
    fun b(scope: ContentDrawScope) {
        when (a_2) {
            5 -> scope.apply {
                // Draws the border stroke as a line along the bottom edge
                drawContent()

                val borderStroke = b.value as BorderStroke
                val strokeWidth = borderStroke.width.toPx()
                // A stroke is centred on its path, so raising the line by half the stroke width
                // keeps the whole stroke inside the bounds. A 2px stroke on a 48px-tall node is
                // drawn at y = 47.
                val y = size.height - (strokeWidth / 2)

                drawLine(
                    brush = borderStroke.brush,
                    start = Offset(0f, y),
                    end = Offset(size.width, y),
                    strokeWidth = strokeWidth,
                )
            }

            9 -> scope.apply {
                drawContent()

                val alpha = (b.value as Float)
                // A value of zero or below issues no draw call at all.
                if (alpha > 0f) {
                    drawRect(
                        color = Color(0xFF4D94F0),
                        alpha = alpha,
                    )
                }
            }

            else -> scope.apply {
                // Light sweep moving across the content
                drawContent()

                val sweepFraction = (b.value as Float)
                val width = size.width
                val height = size.height
                // The sweep starts at the fraction of the width given by the state. With width 200
                // and fraction 0.5, the gradient runs from (100, 0) to (190, height), and its
                // bright middle stop falls midway between those two points.
                val centerX = width * sweepFraction

                val brush = Brush.linearGradient(
                    colors = listOf(
                        Color.Transparent,
                        Color.White.copy(alpha = 0.18f),
                        Color.Transparent,
                    ),
                    start = Offset(centerX, 0f),
                    end = Offset(centerX + (width * 0.45f), height),
                )
                // The rectangle fills the whole node, and the transparent ends of the gradient
                // leave the content visible outside the band.
                drawRect(brush = brush)
            }
        }
    }

    /**
     * No branch here calls drawContent, so the output is only what these branches paint.
     */
    fun c(scope: DrawScope) {
        when (a_2) {
            10 -> scope.apply {
                // Dims the screen and cuts a rounded highlight around the target bounds
                val padding = 12.dp.toPx()
                val cornerRadius = 12.dp.toPx()
                // This first dim layer covers the whole area, including the part that becomes the
                // highlight.
                drawRect(color = Color.Black.copy(alpha = 0.1f))

                val target = b.value as Rect?
                if (target != null) {
                    // Grows the target by the padding on every side. At density 1, a target
                    // spanning 100..200 horizontally becomes 88..212.
                    val highlight = Rect(
                        target.left - padding,
                        target.top - padding,
                        target.right + padding,
                        target.bottom + padding,
                    )

                    val hole = Path()
                    hole.addRoundRect(RoundRect(highlight, CornerRadius(cornerRadius, cornerRadius)))
                    // Difference clipping paints the second dim layer only outside the rounded
                    // highlight. The surroundings therefore get two layers of tint, while the
                    // highlight keeps just the first.
                    clipPath(hole, ClipOp.Difference) {
                        drawRect(color = Color.Black.copy(alpha = 0.1f))
                    }

                    val outline = Path()
                    outline.addRoundRect(RoundRect(highlight, CornerRadius(cornerRadius, cornerRadius)))
                    val accent = AccentColor
                    drawPath(outline, accent, style = Stroke(width = 4.dp.toPx()))

                    // Pulse that widens over a 3 second cycle
                    val progress = System.currentTimeMillis() % 3000 / 3000f
                    // progress climbs from 0 to just under 1 over each 3000 ms of wall-clock time.
                    // At 1500 ms it is 0.5, which gives a 4dp pulse and a 6dp stroke. The value
                    // only changes when something makes this block redraw.
                    val pulse = 8.dp.toPx() * progress
                    drawPath(
                        outline,
                        accent.copy(alpha = 0.7f),
                        style = Stroke(width = 2.dp.toPx() + pulse),
                    )
                }
            }

            else -> scope.apply {
                // Fixed seed keeps the particles in the same place on every frame
                val r = Random(42)
                // Each particle takes four random numbers in a fixed order: x, y, radius, then
                // alpha. Reordering or adding calls moves every later particle.
                repeat(100) {
                    val x = r.nextFloat() * size.width
                    val y = r.nextFloat() * size.height
                    // Radii fall between 1 and 3 px. Alpha lies between 0.5 and 1 before being
                    // multiplied by the state value, so a value of 0 hides every particle.
                    val radius = 1f + r.nextFloat() * 2f
                    drawCircle(
                        color = Color.White.copy(
                            alpha = (0.5f + r.nextFloat() * 0.5f) * (b.value as Float),
                        ),
                        radius = radius,
                        center = Offset(x, y),
                    )
                }
            }
        }
    }

    /**
     * Modes 2 and 4 return a real result, the Float from the wrapped function or the computed
     * IntOffset. Every other mode returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (a_2) {
            0, 6, 7, 8, 13, 14 -> {
                a(p1 as GraphicsLayerScope)
                Unit
            }

            // Modes 1 and 3 forward the argument to the callback currently held in the state, so a
            // callback replaced after construction is still the one called.
            1 -> {
                (b.value as (Float) -> Unit)(p1 as Float)
                Unit
            }

            2 -> (b.value as (Float) -> Float)(p1 as Float)

            3 -> {
                (b.value as (Offset) -> Unit)(p1 as Offset)
                Unit
            }

            // Converts the Dp in the state to whole pixels with the given density and uses it as a
            // horizontal-only offset. For example, 4dp at density 2.5 becomes IntOffset(10, 0).
            4 -> IntOffset(with(p1 as Density) { (b.value as Dp).roundToPx() }, 0)

            // Mode 11 has no branch of its own in b, so it draws the light sweep.
            5, 9, 11 -> {
                b(p1 as ContentDrawScope)
                Unit
            }

            12 -> {
                // Terms are either a link to open or inline HTML
                val webView = p1 as WebView

                val termsState = b.value as TermsState
                // The state must be TermsSuccess at this point, because any other TermsState makes
                // this cast throw.
                val htmlContent = (termsState as TermsSuccess).content

                // Only the prefix check and loadUrl use the trimmed text. The HTML path passes the
                // content unchanged, with a null base URL and a null history URL.
                if (htmlContent.trim().startsWith("http://") || htmlContent.trim().startsWith("https://")) {
                    webView.loadUrl(htmlContent.trim())
                } else {
                    webView.loadDataWithBaseURL(
                        null,
                        htmlContent,
                        "text/html",
                        "UTF-8",
                        null,
                    )
                }
                Unit
            }

            else -> {
                // Mode 10 draws the highlight in c, and any other mode reaching c draws the
                // particle field.
                c(p1 as DrawScope)
                Unit
            }
        }
    }
}
