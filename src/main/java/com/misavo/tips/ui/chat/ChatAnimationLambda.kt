/*
 * Reads one shared Animatable progress value and turns it into a one-argument callback whose
 * effect depends on kind. Kind 0 returns a horizontal offset, kinds 1 and 2 draw the same progress
 * arc on a DrawScope, and any other kind sets a graphics layer's alpha. The argument is cast to
 * the scope that kind expects, so an argument of another type throws.
 */
package com.misavo.tips.ui.chat

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

internal class `ChatAnimationLambda`(
    private val progress: Animatable<Float, AnimationVector1D>,
    private val kind: Int,
) : Function1<Any?, Any?> {

    private fun DrawScope.drawProgressArc() {
        // A progress of 1 gives a 270° sweep and 0.5 gives 135°, both starting from the top at
        // -90°.
        val sweep = 270f * progress.value
        val gradient = Brush.sweepGradient(
            listOf(Color(0xFF00FF00), Color(0xFFFFD700)),
        )
        drawArc(
            brush = gradient,
            startAngle = -90f,
            sweepAngle = sweep,
            useCenter = false,
            style = Stroke(
                width = 8.dp.toPx(),
                cap = StrokeCap.Round,
                pathEffect = null,
            ),
        )
    }

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Rounds to whole pixels, so 12.6 gives x = 13 and y stays 0.
            0 -> IntOffset(progress.value.roundToInt(), 0)
            1 -> (p1 as DrawScope).drawProgressArc()
            2 -> (p1 as DrawScope).drawProgressArc()
            else -> {
                (p1 as GraphicsLayerScope).alpha = progress.value
                Unit
            }
        }
}
