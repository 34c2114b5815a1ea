/*
 * Draws a full-width 8 dp bar filled with a moving horizontal gradient of the theme's error color,
 * for use as AnimatedVisibility content. An infinite transition animates an offset from 0 to 1000
 * px every 1200 ms. The gradient's start and end are shifted by that offset, so the bright band
 * slides rightward and then jumps back to the left edge.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import app.theme.AppColors

internal object ArchiveScreenLambda1 {
    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope
    ) {
        // The faint, strong, faint order puts the 0.7 peak at the gradient's midpoint, and the
        // equal 0.3 alpha at both ends lets the areas outside the gradient match its edges.
        val shimmerColors = arrayOf(
            AppColors.error.copy(alpha = 0.3f),
            AppColors.error.copy(alpha = 0.7f),
            AppColors.error.copy(alpha = 0.3f)
        )
        // Brush.horizontalGradient takes a List<Color>, so the array is spread into one.
        val gradient = listOf(*shimmerColors)
        val infiniteTransition = rememberInfiniteTransition(label = "shimmerTransition")
        // LinearEasing with RepeatMode.Restart raises the offset at a steady rate of about 0.83 px
        // per ms and snaps it from 1000 back to 0 each cycle; for example, at 600 ms the value is
        // 500.
        val brushMap by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 1000f,
            animationSpec = infiniteRepeatable(
                animation = tween(1200, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ),
            label = "shimmerTranslate"
        )
        // The gradient covers the 500 px from the offset, and the default clamp tile mode fills
        // everything outside with the 0.3 end colors; for example, an offset of 200 puts the 0.7
        // peak at 450 px.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        colors = gradient,
                        startX = brushMap,
                        endX = brushMap + 500f
                    )
                )
        )
    }
}
