/*
 * Adds delta to the animatable's value, clamps it to 0–80 (70 plus 25 gives 80), and snaps there
 * without animating.
 */
package com.misavo.tips.ui.chat

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun animateScrollOffset(animatable: Animatable<Float, AnimationVector1D>, delta: Float) {
    val newValue = (animatable.value + delta).coerceIn(0f, 80f)
    animatable.snapTo(newValue)
}
