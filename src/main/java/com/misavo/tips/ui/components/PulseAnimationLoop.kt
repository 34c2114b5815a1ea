/*
 * Pulses the receiver forever: up to 1.05 over 1000 ms, back to 1.0 over 1000 ms, then a 200 ms
 * pause, for 2200 ms per cycle.
 */
package com.misavo.tips.ui.components

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

suspend fun Animatable<Float, AnimationVector1D>.PulseAnimationLoop() {
    while (true) {
        animateTo(1.05f, tween(1000, easing = androidx.compose.animation.core.f0_2.a))
        animateTo(1.0f, tween(1000, easing = androidx.compose.animation.core.f0_2.a))
        delay(200)
    }
}
