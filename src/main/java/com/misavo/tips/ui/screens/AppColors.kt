/*
 * Shared palette of Compose colors for the screens, held as constants on one object. DeepPurple
 * and BackgroundPurple hold the same value, and WhiteMuted is white at 70% alpha.
 */
package com.misavo.tips.ui.screens

import androidx.compose.ui.graphics.Color

object AppColors {
    val PrimaryPurple = Color(0xFF6200EE)
    val VividPurple = Color(0xFF9500FF)
    val LightPurple = Color(0xFFBB86FC)
    val DeepPurple = Color(0xFF1A0038)
    val DarkSurface = Color(0xFF1E1E1E)
    val DarkCard = Color(0xFF262626)
    val SurfaceWhite = Color.White
    val WhiteMuted = Color.White.copy(alpha = 0.7f)
    val Gold = Color(0xFFFFD700)
    val HeaderPurple = Color(0xFF2A0050)
    val BackgroundPurple = Color(0xFF1A0038)
    val AccentPurple = Color(0xFF8A35FF)
    val MediumPurple = Color(0xFF6014E2)
}
