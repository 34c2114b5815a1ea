/*
 * Animates a scale value as a pulse: one 500 ms rise to 1.10 and back, then two 400 ms swings to
 * 1.05 and back. With pulsing off, it jumps straight to 1.0.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class ScalePulseAnimation(
    val enablePulse: Boolean,
    val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (enablePulse) {
            animatable.animateTo(1.10f, tween(500))
            animatable.animateTo(1.0f, tween(500))
            // Together with the first swing, the whole pulse lasts 1000 + 2 × 800 = 2600 ms.
            repeat(2) {
                animatable.animateTo(1.05f, tween(400))
                animatable.animateTo(1.0f, tween(400))
            }
        } else {
            animatable.snapTo(1.0f)
        }
    }
}
