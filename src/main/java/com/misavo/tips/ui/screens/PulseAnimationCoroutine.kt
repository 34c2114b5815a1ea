/*
 * Plays a one-shot scale animation on a caller-owned Animatable, or does nothing when shouldPulse
 * is false. Each animateTo suspends until it finishes, so the steps run one after another.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

// Grows once, settles, then pulses twice
suspend fun PulseAnimationCoroutine(
    shouldPulse: Boolean,
    scaleAnimatableInput: Animatable<Float, AnimationVector1D>
) {
    if (!shouldPulse) {
        return
    }
    val scaleAnimatable = scaleAnimatableInput
    // The total runtime is 500 + 500 + 2 × (400 + 400) = 2600 ms. Cancelling the caller's
    // coroutine stops the animation at whatever scale it has reached.
    scaleAnimatable.animateTo(1.2f, tween(durationMillis = 500))
    scaleAnimatable.animateTo(1.0f, tween(durationMillis = 500))
    for (repetition in 0 until 2) {
        scaleAnimatable.animateTo(1.1f, tween(durationMillis = 400))
        scaleAnimatable.animateTo(1.0f, tween(durationMillis = 400))
    }
}
