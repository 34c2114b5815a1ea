/*
 * Draws a solid colour and an optional brush behind the content, then the content itself. A
 * rectangle shape is drawn directly. Other shapes go through an outline kept in cachedOutline,
 * together with the size, layout direction and shape it was built for. The outline is created by
 * s_2 kind 0 inside observeReads, so when state read by the shape's createOutline changes,
 * onObservedReadsChanged drops the cache and invalidates the draw. The shape must be set before
 * the first draw, since it is lateinit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref

/**
 * Draws a background colour and brush in [shape] behind the content, caching the outline
 * while size, layout direction and shape stay the same.
 */
class t_2 : Modifier.Node(), DrawModifierNode, ObserverModifierNode {
    var backgroundColor: Color = Color.Transparent
    var brush: Brush? = null
    /**
     * Applies to the brush only; the solid colour is drawn without it.
     */
    var alpha: Float = 0f
    lateinit var shape: Shape

    /**
     * Together with lastLayoutDirection and cachedShape, this is the key under which cachedOutline
     * stays valid.
     */
    var lastSize: Size = Size.Zero
    var lastLayoutDirection: LayoutDirection? = null
    var cachedOutline: Outline? = null
    var cachedShape: Shape? = null

    override fun onObservedReadsChanged() {
        // Size.Unspecified never equals a real draw size, and a null cachedShape never equals the
        // set shape, so the next draw rebuilds the outline.
        lastSize = Size.Unspecified
        lastLayoutDirection = null
        cachedOutline = null
        cachedShape = null
        invalidateDraw()
    }

    @Suppress("UNCHECKED_CAST")
    override fun ContentDrawScope.draw() {
        // This is an identity check, so only the RectangleShape object itself skips the outline
        // path.
        if (shape === RectangleShape) {
            if (backgroundColor != Color.Unspecified) {
                drawRect(color = backgroundColor)
            }
            val currentBrush = brush
            if (currentBrush != null) {
                drawRect(brush = currentBrush, alpha = alpha)
            }
        } else {
            val outlineRef = Ref.ObjectRef<Outline?>()
            // The cached outline is reused only when all three keys match. On the first draw
            // cachedShape is null and differs from the shape, so the outline is built before it is
            // ever read.
            if (size == lastSize && layoutDirection == lastLayoutDirection && cachedShape == shape) {
                outlineRef.element = cachedOutline!!
            } else {
                observeReads(s_2(outlineRef, this@t_2, this, 0) as () -> Unit)
            }
            cachedOutline = outlineRef.element
            lastSize = size
            lastLayoutDirection = layoutDirection
            cachedShape = shape

            val outline = outlineRef.element!!
            if (backgroundColor != Color.Unspecified) {
                drawOutline(outline, backgroundColor)
            }
            val currentBrush = brush
            if (currentBrush != null) {
                val style = Fill
                val blendMode = DrawScope.DefaultBlendMode

                when (outline) {
                    is Outline.Rectangle -> {
                        val rect = outline.rect
                        drawRect(currentBrush, Offset(rect.left, rect.top), Size(rect.width, rect.height), alpha, style, null, blendMode)
                    }
                    is Outline.Rounded -> {
                        val roundRectPath = outline.roundRectPath
                        if (roundRectPath == null) {
                            val roundRect = outline.roundRect
                            // Without a path, every corner uses the bottom-left x radius; a
                            // bottom-left radius of 8 draws CornerRadius(8, 8) on all four
                            // corners.
                            val radius = roundRect.bottomLeftCornerRadius.x
                            drawRoundRect(currentBrush, Offset(roundRect.left, roundRect.top), Size(roundRect.width, roundRect.height), CornerRadius(radius, radius), alpha, style, null, blendMode)
                        } else {
                            drawPath(roundRectPath, currentBrush, alpha, style, null, blendMode)
                        }
                    }
                    is Outline.Generic -> drawPath(outline.path, currentBrush, alpha, style, null, blendMode)
                }
            }
        }
        // Content is drawn last, so it sits above the background and brush.
        drawContent()
    }
}
