/*
 * Runs an endless shimmer sweep until the calling coroutine is cancelled. Each pass animates to
 * the negative of targetValue over 15 seconds, then jumps back to the positive value. The scope
 * parameter is unused.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class ShimmerAnimationLoop(
    val animatable: Animatable<Float, *>,
    val targetValue: Float
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        while (true) {
            this.animatable.animateTo(
                targetValue = -this.targetValue,
                animationSpec = tween(
                    durationMillis = 15000,
                    easing = androidx.compose.animation.core.f0_2.d
                )
            )

            // For example, a target of 1000 makes every pass after the first sweep from 1000 to
            // -1000. The first pass starts from wherever the animatable currently stands.
            this.animatable.snapTo(this.targetValue)
        }
    }
}
