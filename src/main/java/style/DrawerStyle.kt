package style

import androidx.compose.ui.graphics.Color

/** The filter drawer's colours (FilterDrawerSheet and its sections): text, accent and the section surfaces. */
data class DrawerStyle(
    val text: Color = Color.White,
    val mutedText: Color = Color.White.copy(alpha = 0.6f),
    val accent: Color = Color(0xFF1DE9B6),
    val section: Color = Color(0xFF14284B),
    val selectedSection: Color = Color(0xFF1E3D73),
)
