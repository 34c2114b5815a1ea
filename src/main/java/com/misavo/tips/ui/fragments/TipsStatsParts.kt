package com.misavo.tips.ui.fragments

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlinx.coroutines.CoroutineScope

/** Fills the success-rate ring up to the ">90%" that the card prints, once. */
internal fun ProgressAnimationEffect(
    progress: Animatable<Float, AnimationVector1D>,
): suspend CoroutineScope.() -> Unit = {
    progress.animateTo(0.9f, tween(durationMillis = 1200))
}

/** Draw lambdas of the free-tips cards. */
internal object FragmentDrawLambdas {
    /** The empty ring under the success-rate progress. */
    val progressBackground: DrawScope.() -> Unit = {
        val stroke = size.minDimension * 0.08f
        drawCircle(Color.White.copy(alpha = 0.15f), radius = (size.minDimension - stroke) / 2, style = Stroke(stroke))
    }
}
