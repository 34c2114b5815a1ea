/*
 * Serves as a draw callback. Each draw reads the Animatable's current value, so every redraw
 * during the animation sweeps the arc further round.
 */
package com.misavo.tips.ui.chat

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.theme.AppColors

/** Draws [progress] as an arc from the top, clockwise; [kind] 1 is the free-tips success ring. */
class ProgressDrawLambda(
    private val progress: Animatable<Float, AnimationVector1D>,
    private val kind: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        // The stroke width is 8% of the shorter side, so a 100×60 area gives a 4.8 px stroke.
        val stroke = size.minDimension * 0.08f
        // The arc's square shrinks by one stroke width so that half a stroke on each edge still
        // fits inside the area: 60 − 4.8 = 55.2 px, centred on both axes.
        val side = size.minDimension - stroke
        drawArc(
            color = AppColors.error,
            startAngle = -90f,
            sweepAngle = 360f * progress.value,
            useCenter = false,
            topLeft = Offset((size.width - side) / 2, (size.height - side) / 2),
            size = Size(side, side),
            style = Stroke(stroke, cap = StrokeCap.Round),
        )
    }
}
