package com.misavo.tips.ui.fragments

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.f0_2
import androidx.compose.animation.core.tween

// Animates the scale down to 0.95 once over 1.5 seconds.
suspend fun pulseScaleAnimation(animatable: Animatable<Float, *>) {
    // Suspends until the scale reaches 0.95, starting from the animatable's current value.
    animatable.animateTo(
        targetValue = 0.95f,
        animationSpec = tween(durationMillis = 1500, easing = f0_2.a)
    )
}
