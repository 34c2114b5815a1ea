/*
 * Holds one function object for several Compose callbacks, where kind picks the behaviour and
 * first and second hold the captured values that kind expects. The generic invoke casts its
 * argument. It sends kinds 1 and 4 to the String overload, and kind 2 and any unlisted kind to the
 * DisposableEffectScope overload. It handles row lookup, dismiss decisions, arrow drawing and
 * bounds recording itself. The casts are unchecked, so a kind given captures of other types fails
 * with ClassCastException when it is called.
 */
package com.misavo.tips.ui.chat

import android.view.View
import androidx.compose.material3.n8_2
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.misavo.tips.ui.screens.LayoutStateListener
import com.misavo.tips.ui.screens.SortState
import kotlinx.coroutines.launch
import app.theme.AppColors
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

@Suppress("UNCHECKED_CAST")
class ChatComposeLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            2 -> {
                val model = second as ChatViewModel
                val observer = androidx.compose.material3.internal.c_2(model, 4)
                val owner = first as LifecycleOwner
                // The observer is added when the effect starts, and owner, observer and model all
                // go into the returned result.
                owner.lifecycle.addObserver(observer)
                return androidx.compose.animation.k_2(owner, observer, model, 3)
            }

            else -> {
                val view = first as View
                val state = second as MutableState<Boolean>
                val listener = LayoutStateListener(view, state)
                // The listener is attached when the effect starts, and the same listener instance
                // is handed, with the view, to the returned result.
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                return androidx.compose.animation.core.t0_2(10, view, listener)
            }
        }
    }

    fun invoke(value: String) {
        when (kind) {
            1 -> {
                (second as MutableState<String>).value = value
                val model = first as ChatViewModel
                // Restarts the work that follows an input change.
                model.inputJob?.cancel()
                // The earlier job is cancelled before the new one is launched and stored, so
                // inputJob names the job for the latest text; a null job is skipped.
                model.inputJob = model.viewModelScope.launch(block = InputChangeTask(model, null))
            }

            else -> {
                // Kind 4 lands here: a null sort state does nothing, and the callback runs only
                // while the state is enabled.
                val sortState = first as SortState?
                if (sortState != null) {
                    val onSort = second as (String) -> Any?
                    if (sortState.isEnabled) {
                        onSort(value)
                    }
                }
            }
        }
    }

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // Any Number is accepted, the index must lie inside the list or get throws, and
                // the callback receives both the index and its item.
                val index = (arg as Number).toInt()
                (first as (Int, Any?) -> Any?)(index, (second as List<*>)[index])
            }

            1 -> {
                invoke(arg as String)
                Unit
            }

            2 -> invoke(arg as DisposableEffectScope)

            3 -> {
                val dismissValue = arg as n8_2
                var dismissed = false
                // Ordinal 0 only sets the flag and yields false, ordinal 1 runs the callback and
                // yields true, and any other ordinal yields false with no effect.
                when (dismissValue.ordinal) {
                    0 -> (second as MutableState<Boolean>).value = true
                    1 -> {
                        (first as () -> Any?)()
                        dismissed = true
                    }
                }
                dismissed
            }

            4 -> {
                invoke(arg as String)
                Unit
            }

            5 -> {
                // Draws an arrow from the nearest edge of the bounds to the centre of the target.
                val drawScope = arg as DrawScope
                val center = (first as Rect).center
                val bounds = second as Rect
                val toLeft = abs(center.x - bounds.left)
                val toRight = abs(center.x - bounds.right)
                val toTop = abs(center.y - bounds.top)
                // The left distance is left out because nearest starts at it; ties resolve left,
                // right, top, then bottom.
                val distances = floatArrayOf(toRight, toTop, abs(center.y - bounds.bottom))
                var nearest = toLeft
                for (i in 0 until 3) {
                    nearest = min(nearest, distances[i])
                }
                // Example: a centre of (50, 40) in bounds (0, 0) to (200, 100) gives distances 50,
                // 150, 40 and 60, so the top wins and the arrow starts at (50, 0). Clamping keeps
                // the start on the edge even when the centre lies outside.
                val edge = if (nearest == toLeft) {
                    Offset(bounds.left, center.y.coerceIn(bounds.top, bounds.bottom))
                } else if (nearest == toRight) {
                    Offset(bounds.right, center.y.coerceIn(bounds.top, bounds.bottom))
                } else if (nearest == toTop) {
                    Offset(center.x.coerceIn(bounds.left, bounds.right), bounds.top)
                } else {
                    Offset(center.x.coerceIn(bounds.left, bounds.right), bounds.bottom)
                }
                val color = AppColors.arrowColor
                val strokeWidth = with(drawScope) { 5.dp.toPx() }
                val headLength = with(drawScope) { 20.dp.toPx() }
                val spread = Math.toRadians(30.0).toFloat()
                val dx = center.x - edge.x
                val angle = atan2(center.y - edge.y, dx)
                drawScope.drawLine(color, edge, center, strokeWidth)
                val leftAngle = (angle - spread).toDouble()
                // The head offsets are subtracted from the tip, so they point back toward the
                // start: at an angle of π/2 they end at (50 ∓ 0.5·headLength, 40 −
                // 0.866·headLength).
                val leftX = center.x - cos(leftAngle).toFloat() * headLength
                val leftY = center.y - sin(leftAngle).toFloat() * headLength
                val rightAngle = (angle + spread).toDouble()
                val rightX = center.x - cos(rightAngle).toFloat() * headLength
                val rightY = center.y - headLength * sin(rightAngle).toFloat()
                drawScope.drawLine(color, center, Offset(leftX, leftY), strokeWidth)
                drawScope.drawLine(color, center, Offset(rightX, rightY), strokeWidth)
                Unit
            }

            6 -> {
                val coordinates = arg as LayoutCoordinates
                val rect = androidx.compose.ui.layout.x_2.e(coordinates)
                // Only a positive-area rectangle is kept under the key; a zero-sized one removes
                // the entry instead of storing an empty area.
                if (rect.width > 0.0f && rect.height > 0.0f) {
                    (first as MutableMap<String, Rect>).put(second as String, rect)
                } else {
                    (first as MutableMap<String, Rect>).remove(second as String)
                }
                Unit
            }

            else -> invoke(arg as DisposableEffectScope)
        }
    }
}
