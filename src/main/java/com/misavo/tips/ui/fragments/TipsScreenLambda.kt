/*
 * One Lambda subclass serves as several tips-screen callbacks, dispatching on the integer fixed at
 * construction. The companion holds the shared instances. The navigation-options instance passes
 * the popUpTo instance, which leaves the target route on the back stack, while both drawing
 * instances paint the same grey arc.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import kotlin.jvm.internal.Lambda

/**
 * Shared lambda for the tips screen; [variant] selects the behaviour:
 * 0 configures popUpTo, 1 configures navigation options, 2 and 3 draw the canvas track.
 */
class TipsScreenLambda(private val variant: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * Draws a 270-degree open arc from 135 degrees, clockwise from three o'clock, ending at 45
     * degrees so the gap sits at the bottom. With no size given it fills the draw scope's bounds.
     */
    fun drawCanvas(scope: DrawScope) {
        with(scope) {
            drawArc(
                color = Color.Gray.copy(alpha = 0.3f),
                startAngle = 135f,
                sweepAngle = 270f,
                useCenter = false,
                style = Stroke(
                    width = 8.dp.toPx(),
                    cap = StrokeCap.Round
                )
            )
        }
    }

    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val builder = p1 as PopUpToBuilder
                builder.inclusive = false
            }
            1 -> {
                val builder = p1 as NavOptionsBuilder
                builder.popUpTo("tipsList", popUpTo)
                builder.launchSingleTop = true
            }
            else -> drawCanvas(p1 as DrawScope)
        }
    }

    companion object {
        val popUpTo = TipsScreenLambda(0)
        val unitNavOptions = TipsScreenLambda(1)
        val canvasArc = TipsScreenLambda(2)
        val canvasArcAlt = TipsScreenLambda(3)
    }
}
