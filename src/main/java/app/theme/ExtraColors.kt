package app.theme

import androidx.compose.ui.graphics.Color

/**
 * 추가 색상들구성
 */
object ExtraColors {
    // Extended palette for various UI elements
    val Indigo = Color(0xFF1A237E)
    /**
     * Base of the text, surface overlay and border colors below; changing it shifts all of them.
     */
    val AccentLight = Color(0xFF2196F3)
    val White = Color(0xFFFFFFFF)
    val Black = Color(0xFF000000)

    // Text variations
    val TextSecondary = AccentLight.copy(alpha = 0.8f)
    val TextDisabled = AccentLight.copy(alpha = 0.6f)
    val TextHint = AccentLight.copy(alpha = 0.4f)

    // Background variations
    val BackgroundSecondary = White.copy(alpha = 0.9f)
    val BackgroundOverlay = Black.copy(alpha = 0.8f)

    // Surface variations
    val SurfaceElevated = Indigo.copy(alpha = 0.8f)
    val SurfaceOverlay = AccentLight.copy(alpha = 0.8f)

    // Border variations
    val BorderPrimary = AccentLight.copy(alpha = 0.6f)
    val BorderSecondary = AccentLight.copy(alpha = 0.4f)
    /**
     * Equals SurfaceElevated; this Indigo is a different shade from AppColors.Indigo.
     */
    val BorderFocused = Indigo.copy(alpha = 0.8f)

    // Card colors
    val CardBackground = Indigo.copy(alpha = 0.6f)
    val CardBorder = White.copy(alpha = 0.8f)

    // Semantic colors
    val Success = Color(0xFF4CAF50)
    val Warning = Color(0xFFFFA726)
    /**
     * Same value as AppColors.Teal but not linked to it.
     */
    val Info = Color(0xFF0066CC)
    val Error = Color(0xFFE57373)
    val Neutral = Color(0xFF9E9E9E)
    val Highlight = Color(0xFFFFD700)
    val Shadow = Color(0xFF000000)

    // Names the screens read; each repeats one of the colours above.
    val accent = AccentLight
    val divider = BorderSecondary
    val muted = Neutral
    val onDark = White
    @get:JvmName("getShadowAlias")
    val shadow = Shadow
    val CallToActionPrimary = Success
}
