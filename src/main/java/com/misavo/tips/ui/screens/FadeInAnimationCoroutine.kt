package com.misavo.tips.ui.screens

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

/**
 * Animates from 0 to [targetAlpha] over 1500 ms, writing each value
 * into [visibilityState]. Does nothing unless [targetAlpha] is positive.
 */
internal suspend fun fadeInAnimation(
    targetAlpha: Float,
    visibilityState: MutableState<Float>
) {
    // A zero or negative target leaves the state at its current value.
    if (targetAlpha > 0f) {
        // Suspends until the tween ends or is cancelled, writing each frame's value.
        animate(
            initialValue = 0f,
            targetValue = targetAlpha,
            animationSpec = tween(
                durationMillis = 1500,
                easing = androidx.compose.animation.core.f0_2.a
            ),
            block = { value, _ -> visibilityState.value = value }
        )
    }
}
