/*
 * Runs a two-step pulse on a float state: a 150 ms linear rise from 0 to 10, then a spring back to
 * 0.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState

suspend fun PulseAnimationEffect(scope: MutableFloatState) {
    animate(
        initialValue = 0f,
        targetValue = 10f,
        animationSpec = tween(durationMillis = 150, easing = LinearEasing)
    ) { value, _ ->
        scope.floatValue = value
    }

    // Spring back
    animate(
        initialValue = 10f,
        targetValue = 0f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessMedium
        )
    ) { value, _ ->
        scope.floatValue = value
    }
}
