package com.misavo.tips.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * Favourite-toggle scale animation.
 *
 * When [isFavorite] is true the [scale] grows to 1.1, settles back to 1.0 and then pulses twice;
 * otherwise it snaps to 1.0.
 *
 * @param isFavorite Whether the match is currently favourited.
 * @param scale Animatable scale value to animate.
 */
suspend fun runInPlayIsFavoriteAnimation(isFavorite: Boolean, scale: Animatable<Float, AnimationVector1D>) {
    if (!isFavorite) {
        // Unfavouriting jumps straight to 1.0 with no animation.
        scale.snapTo(1.0f)
    } else {
        // Full favourite sequence: 500 + 500 + 2 × (400 + 400) = 2600 ms.
        scale.animateTo(1.1f, tween(500))
        scale.animateTo(1.0f, tween(500))
        val SPRING_ITERATIONS = 2
        var idx = 0
        // A do-while always runs its body at least once; with 2 iterations it pulses exactly
        // twice.
        do {
            scale.animateTo(1.05f, tween(400))
            scale.animateTo(1.0f, tween(400))
            idx++
        } while (idx < SPRING_ITERATIONS)
    }
}
