/*
 * Holds the app's Compose colours as constants in one singleton object. Raw palette values come
 * first, then theme roles that either point at palette values or repeat their literals, then many
 * further names that screens read. Most of those names point back at a palette or role value, so
 * one edit there moves every name that references it. Several lowercase names share a JVM getter
 * name with an uppercase one, and those carry a renamed getter so both can exist.
 */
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
     * Repeats Navy's literal instead of referencing Navy, so changing Navy leaves Background, and
     * the names derived from Background further down, unchanged.
     */
    val Background = Color(0xFF0A0015)
    /**
     * Surface, SurfaceVariant, Panel, PanelVariant and DarkViolet each hold their own copy of one
     * literal, so editing one of them does not move the others.
     */
    val Surface = Color(0xFF190048)
    val SurfaceVariant = Color(0xFF190048)
    val OnSurfaceVariant = Color.White
    /**
     * White at 70% alpha; the secondary text names further down and the colour schemes' outline
     * all read this value.
     */
    val SurfaceDim = Color.White.copy(alpha = 0.7f)
    val SurfaceFaint = Color.White.copy(alpha = 0.5f)
    val PrimaryLight = Color(0xFFB15DFF)
    val InversePrimary = Color(0xFFB15DFF)
    val PrimaryDark = Color(0xFF3C1053)

    // Accent colors
    val Positive = Color(0xFF22C55E)
    /**
     * Same base as Positive with alpha 0.2; the Info pair below uses 0.1, so the two tints differ
     * in strength.
     */
    val PositiveWithAlpha = Color(0xFF22C55E).copy(alpha = 0.2f)
    val Info = Color(0xFF38BDF8)
    val InfoWithAlpha = Color(0xFF38BDF8).copy(alpha = 0.1f)
    val Panel = Color(0xFF190048)

    // Content colors
    val OnPanel = Color.White
    /**
     * Holds the same literal as Error further down, but as a separate value; badgeBackground and
     * awayPlayer follow Negative, not Error.
     */
    val Negative = Color(0xFFF43F5E)
    val PanelVariant = Color(0xFF190048)
    val OnPanelVariant = Color.White

    // Status colors
    val Highlight = Color(0xFFFFD700)
    val Error = Color(0xFFF43F5E)
    val Accent = Color(0xFF38BDF8)
    val ScrimLight = Color.White.copy(alpha = 0.2f)

    // Names the screens read. Most repeat the palette above; the rest are set here once.
    @get:JvmName("getErrorAlias")
    val error = Error
    @get:JvmName("getSurfaceAlias")
    val surface = Surface
    @get:JvmName("getPrimaryAlias")
    val primary = Primary
    @get:JvmName("getOnPrimaryAlias")
    val onPrimary = OnPrimary
    @get:JvmName("getOnSurfaceAlias")
    val onSurface = OnSurface
    @get:JvmName("getAccentAlias")
    val accent = Accent
    @get:JvmName("getSurfaceDimAlias")
    val surfaceDim = SurfaceDim
    @get:JvmName("getInkAlias")
    val ink = Ink
    @get:JvmName("getBlackAlias")
    val black = Black
    @get:JvmName("getWhiteAlias")
    val white = White
    @get:JvmName("getIndigoAlias")
    val indigo = Indigo
    @get:JvmName("getPurpleAlias")
    val purple = Purple
    @get:JvmName("getTealAlias")
    val teal = Teal
    @get:JvmName("getNavyAlias")
    val navy = Navy
    val gold = Highlight
    val success = Positive
    val successColor = Positive
    val StatusWinGreen = Positive
    val primaryColor = Primary
    val secondaryColor = Secondary
    val brandPurple = ElectricPurple
    val primaryBlue = Teal
    val indicator = Primary
    val tabIndicator = Primary
    val loadingIndicator = PrimaryLight
    val SelectedLabel = Highlight
    val CodeText = Highlight
    val codeColor = Highlight
    val badgeBackground = Negative
    // The bottom bar's tab badges take the brand colour; a badge's ring is white over its red fill.
    val BadgeContainer = Primary
    val BadgeBorder = White
    val awayPlayer = Negative
    val homePlayer = Info
    val cardContainer = Surface
    val cardBackground = Surface
    val DialogBackground = Surface
    val jalvedorBackground = Background
    val DarkThemeBackgroundColor = Background
    val gradientStart = Indigo
    val gradientEnd = Navy
    val cardBackgroundAlt = Indigo
    val ChipBackground = Indigo
    val ChipSelectedLabel = Black

    // Text on the dark surfaces: white, and white at 70% for secondary lines and labels.
    val TextPrimary = White
    @get:JvmName("getTextPrimaryAlias")
    val textPrimary = White
    val primaryText = White
    val textColor = White
    val arrowColor = White
    val TextSecondary = SurfaceDim
    @get:JvmName("getTextSecondaryAlias")
    val textSecondary = SurfaceDim
    val whiteMuted = SurfaceDim
    val LabelText = SurfaceDim
    val labelColor = SurfaceDim
    val closeIconTint = SurfaceDim
    val DarkThemeSecondaryTextColor = SurfaceDim
    val unselectedColor = Color.White.copy(alpha = 0.3f)
    val border = ScrimLight
    val ScrimTint = Color.Black.copy(alpha = 0.5f)

    // Lighter navy and the plain green and blue of the match cards.
    val navyLight = Color(0xFF003B7C)
    /**
     * navyLight and NavyLight would both map to getNavyLight on the JVM, so here the uppercase
     * name gets the renamed getter.
     */
    @get:JvmName("getNavyLightAlias")
    val NavyLight = navyLight
    val green = Color(0xFF4CAF50)
    /**
     * Its getter clashes with Blue's, but this is a different literal from Blue, not an alias of
     * it.
     */
    @get:JvmName("getBlueAlias")
    val blue = Color(0xFF0055A4)
    val lightBlue = Color(0xFF90CAF9)
    val electricBlue = Color(0xFF7DF9FF)
    val silver = Color(0xFFC0C0C0)
    val panelGrey = Color(0xFF2A2A2E)
    /**
     * Error at 20% alpha; the colour schemes compute their own errorContainer the same way rather
     * than reading this field.
     */
    val errorContainer = Error.copy(alpha = 0.2f)
    val CoralAccent = Color(0xFFFF7F50)
    val Bermuda = Color(0xFF7DD8C6)
    val MintPrimary = Color(0xFF3EB489)
    val SurfaceLightGreen = Color(0xFFA5D6A7)
    val amber = Color(0xFFFFC107)
    val yellow = Color(0xFFFFEB3B)
    val VLRGOldAlt = Color(0xFFFFC72C)
    val ManilaYellowDark = Color(0xFFE0A800)
    /** The glow around the logo fades out to nothing. */
    val logoGlow = Color.Transparent

    // The pitch drawing: two greens for the stripes, white lines and a half-white net.
    val pitchStripeOdd = Color(0xFF2E7D32)
    val pitchStripeEven = Color(0xFF388E3C)
    val pitchLine = Color.White.copy(alpha = 0.8f)
    val pitchBorder = Color.White
    val goalNet = Color.White.copy(alpha = 0.6f)
}
