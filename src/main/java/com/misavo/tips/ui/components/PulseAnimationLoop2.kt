package com.misavo.tips.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Scale pulse for an attention effect. When disabled, the scale snaps straight to 1.0 with no
 * animation.
 */
class PulseAnimationLoop2(
    private val enabled: Boolean,
    private val scale: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled) {
            scale.snapTo(1.0f)
            return
        }
        // Grow once, settle back, then pulse twice
        scale.animateTo(1.1f, tween(500))
        scale.animateTo(1.0f, tween(500))
        repeat(2) {
            scale.animateTo(1.05f, tween(400))
            scale.animateTo(1.0f, tween(400))
        }
    }
}
