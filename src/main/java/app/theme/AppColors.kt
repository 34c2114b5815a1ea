package app.theme

import androidx.compose.ui.graphics.Color

/**
 * 앱 전반의 색상을 중앙화하여 관리하는 싱글톤 오브젝트
 */
object AppColors {
    // Brand Colors
    val Navy = Color(0xFF0A0015)
    val Blue = Color(0xFF0D3B66)
    val Teal = Color(0xFF0066CC)
    val DeepBlue = Color(0xFF001838)
    val Charcoal = Color(0xFF1E1F22)
    val Indigo = Color(0xFF22007A)
    val Violet = Color(0xFF3700B3)
    val Plum = Color(0xFF4A0072)
    val Lilac = Color(0xFFB15DFF)
    val Purple = Color(0xFF6200EE)
    val ElectricPurple = Color(0xFF9500FF)
    val Graphite = Color(0xFF1A1A1E)
    val Midnight = Color(0xFF002244)
    val Black = Color(0xFF000000)
    val White = Color(0xFFFFFFFF)
    val Abyss = Color(0xFF001529)
    val Steel = Color(0xFF1A3C61)
    val DarkViolet = Color(0xFF190048)

    // Semantic Colors
    val Ink = Color(0xFF000000)

    // Theme Colors
    val Primary = ElectricPurple
    val Secondary = Teal
    val OnPrimary = Color.White
    val OnSecondary = Color.White
    val OnBackground = Color.White
    val OnSurface = Color.White
    /**
     * Repeats Navy's value rather than referencing it, so editing Navy leaves the background
     * unchanged; Surface, Panel and the variants repeat DarkViolet the same way.
     */
    val Background = Color(0xFF0A0015)
    val Surface = Color(0xFF190048)
    val SurfaceVariant = Color(0xFF190048)
    val OnSurfaceVariant = Color.White
    /**
     * White at 70% alpha; both color schemes use it as the outline.
     */
    val SurfaceDim = Color.White.copy(alpha = 0.7f)
    val SurfaceFaint = Color.White.copy(alpha = 0.5f)
    val PrimaryLight = Color(0xFFB15DFF)
    val InversePrimary = Color(0xFFB15DFF)
    val PrimaryDark = Color(0xFF3C1053)

    // Accent colors
    val Positive = Color(0xFF22C55E)
    /**
     * copy replaces the literal's full alpha with 0.2, so this is Positive at 20% opacity.
     */
    val PositiveWithAlpha = Color(0xFF22C55E).copy(alpha = 0.2f)
    val Info = Color(0xFF38BDF8)
    val InfoWithAlpha = Color(0xFF38BDF8).copy(alpha = 0.1f)
    val Panel = Color(0xFF190048)

    // Content colors
    val OnPanel = Color.White
    val Negative = Color(0xFFF43F5E)
    val PanelVariant = Color(0xFF190048)
    val OnPanelVariant = Color.White

    // Status colors
    val Highlight = Color(0xFFFFD700)
    val Error = Color(0xFFF43F5E)
    val Accent = Color(0xFF38BDF8)
    val ScrimLight = Color.White.copy(alpha = 0.2f)
}
