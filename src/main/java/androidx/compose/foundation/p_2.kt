/*
 * Holds four callbacks chosen by the Int a, using the Float b and the objects c and d as inputs;
 * every branch returns Unit. Mode 1 steps a scroll animation toward zero once per frame and
 * reports each step's distance. Mode 2 offers the change in a clamped animated value to a
 * ScrollConsumer, and mode 3 draws content and then a filtered image on a moved canvas. Mode 4
 * places a child at a horizontal offset.
 */
package androidx.compose.foundation

import androidx.compose.material3.y9_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import canvasutil.CanvasRestorer
import draw.SpecialCharacters
import graphics.ImageContent
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong
import node.NodeDrawScope
import scroll.ScrollAnimationState
import scroll.ScrollConsumer

class p_2(@JvmField val b: Float, @JvmField val c: Any, @JvmField val d: Any, @JvmField val a: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Mode 4 puts the offset in b, the placeable in c and the indicator in d; modes 2 and 3 come
     * only from the primary constructor.
     */
    constructor(placeable: androidx.compose.ui.layout.f1_2, indicator: y9_2, offset: Float) : this(offset, placeable, indicator, 4)
    /**
     * Mode 1 puts the time scale in b, the animation state in c and the scroll callback in d.
     */
    constructor(state: ScrollAnimationState, timeScale: Float, onScroll: (Float) -> Unit) : this(timeScale, state, onScroll, 1)

    override fun invoke(v: Any?): Any? {
        val canScrollLambda = d
        val minFlingDistance = b
        val overscrollDistance = c
        when (a) {
            1 -> {
                // Advances the animation by one frame and reports the covered distance
                val frameTimeMillis = (v as Number).toLong()
                val lastResult = overscrollDistance as ScrollAnimationState
                // The first frame replaces the sentinel with its own time, so its elapsed time is
                // zero.
                if (lastResult.lastFrameTime == Long.MIN_VALUE) {
                    lastResult.lastFrameTime = frameTimeMillis
                }
                val initial = lastResult.value
                val vector = androidx.compose.animation.core.q_2(initial)
                val viscosity = ScrollAnimationState.zeroVector
                // A zero scale plays the spec's full duration at once. Otherwise elapsed time is
                // divided by the scale, so with b at 2 and 16 elapsed the play time is 8.
                val scaledPlayTime = if (minFlingDistance == 0.0f) {
                    val initialAnimationVector = androidx.compose.animation.core.q_2(initial)
                    val interpolator = lastResult.lastVelocity
                    lastResult.animationSpec.getDurationNanos(initialAnimationVector, viscosity, interpolator)
                } else {
                    ((frameTimeMillis - lastResult.lastFrameTime) / minFlingDistance).roundToLong()
                }
                // Each frame restarts the spec from the current value and last velocity, aiming at
                // the zero vector.
                val newValue = (lastResult.animationSpec.getValueFromNanos(scaledPlayTime, vector, viscosity, lastResult.lastVelocity) as androidx.compose.animation.core.q_2).a
                val newVelocity = lastResult.animationSpec.getVelocityFromNanos(scaledPlayTime, vector, viscosity, lastResult.lastVelocity) as androidx.compose.animation.core.q_2
                lastResult.lastVelocity = newVelocity
                lastResult.lastFrameTime = frameTimeMillis
                // Old minus new is reported, so a value moving from 10 to 7 reports 3.
                val movement = lastResult.value - newValue
                lastResult.value = newValue
                (canScrollLambda as (Float) -> Unit).invoke(movement)
            }
            2 -> {
                val animationScope = v as androidx.compose.animation.core.n_2
                val targetOffset: Float
                if (minFlingDistance > 0.0f) {
                    targetOffset = (animationScope.e.value as Number).toFloat().coerceAtMost(minFlingDistance)
                } else if (minFlingDistance < 0.0f) {
                    targetOffset = (animationScope.e.value as Number).toFloat().coerceAtLeast(minFlingDistance)
                } else {
                    targetOffset = 0.0f
                }
                val lastConsumed = overscrollDistance as Ref.FloatRef
                // With b at 100, an animated value of 120 and 80 already taken, the target is 100
                // and 20 is offered.
                val availableOffset = targetOffset - lastConsumed.element
                val scrollResult = (canScrollLambda as ScrollConsumer).consume(availableOffset)
                // In that example the value was clamped, 100 against 120, so animationScope.a is
                // called.
                if (availableOffset != scrollResult || targetOffset != (animationScope.e.value as Number).toFloat()) {
                    animationScope.a()
                }
                // The offered amount, not the consumed one, joins the running total.
                lastConsumed.element += availableOffset
            }
            3 -> {
                val isScrolled = v as NodeDrawScope
                isScrolled.drawContent()
                val layoutCoords = overscrollDistance as ImageContent
                val blurMask = canScrollLambda as ColorFilter
                val drawingContext = isScrolled.canvasScope
                val saved = drawingContext.drawContext.size
                drawingContext.drawContext.canvas.save()
                // The finally block restores the canvas even if drawing throws.
                try {
                    val currentCanvas = drawingContext.drawContext.transform
                    currentCanvas.translate(minFlingDistance, 0.0f)
                    val blurRadius = Offset.Zero
                    val rotated = currentCanvas.drawContext.canvas
                    rotated.translate(blurRadius.x, blurRadius.y)
                    rotated.flip()
                    rotated.translate(-blurRadius.x, -blurRadius.y)
                    SpecialCharacters.drawWithFilter(isScrolled, layoutCoords, blurMask)
                } finally {
                    CanvasRestorer.restore(drawingContext.drawContext, saved)
                }
            }
            else -> {
                val placeable = v as androidx.compose.ui.layout.e1_2
                val coordinates = overscrollDistance as androidx.compose.ui.layout.f1_2
                val onConsumed = canScrollLambda as y9_2
                // Both sources are truncated toward zero, so 12.7 places at 12 and -3.9 at -3.
                val offsetPx = onConsumed.w?.let { (it.d() as Number).toFloat().toInt() } ?: minFlingDistance.toInt()
                androidx.compose.ui.layout.e1_2.h(placeable, coordinates, offsetPx, 0)
            }
        }
        return Unit
    }
}
