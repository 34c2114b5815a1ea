/*
 * Gives the screens many colour names, each bound to one entry of the app palette
 * (app.theme.AppColors) except ColorDarkGreen, which is a literal. Several names share one entry,
 * so changing that palette entry recolours every name bound to it. The objects BrandColors,
 * TextColors, LayoutColors and ThemeColors give a few of the same entries under member names.
 */
package theme

import androidx.compose.ui.graphics.Color
import app.theme.AppColors as Palette

// Colours the screens import by name; each is one of the app palette's (app.theme.AppColors).

val Accent: Color = Palette.Accent
val AccentColor: Color = Palette.Accent
val InfoAccent: Color = Palette.Info
val LinkColor: Color = Palette.Info
val HighlightColor: Color = Palette.Highlight
val OddsColor: Color = Palette.Highlight
val SortIconTint: Color = Palette.Highlight
val BrandTitle: Color = Palette.PrimaryLight

val Primary: Color = Palette.Primary
val PrimaryColor: Color = Palette.Primary
val AppPrimary: Color = Palette.Primary
val PrimaryButton: Color = Palette.Primary
/**
 * PrimaryAccent is ElectricPurple, not the Primary entry that the four names above share.
 */
val PrimaryAccent: Color = Palette.ElectricPurple
/**
 * SecondaryAccent takes Info, like InfoAccent and LinkColor, not Palette.Secondary.
 */
val SecondaryAccent: Color = Palette.Info
val AppSecondary: Color = Palette.Secondary
val SecondaryColor: Color = Palette.Secondary
val SecondaryButtonColor: Color = Palette.Secondary
/**
 * CriticalButton, BadgeBackground and ErrorRed all read Palette.Negative.
 */
val CriticalButton: Color = Palette.Negative
val Green: Color = Palette.Positive
/**
 * Not taken from the palette, so palette changes leave it as it is.
 */
val ColorDarkGreen: Color = Color(0xFF1B5E20)

val BackgroundColor: Color = Palette.Background
val ScreenBackground: Color = Palette.Background
val CardBackground: Color = Palette.Surface
val CardSurfaceColor: Color = Palette.Surface
val DialogBackground: Color = Palette.Surface
val BarBackground: Color = Palette.Surface
val TabBackground: Color = Palette.Surface
val TabContainerColor: Color = Palette.Surface
/**
 * Indigo is also ThemeColors.gradientStart.
 */
val CardHeaderBackground: Color = Palette.Indigo
val DialogCardBackground: Color = Palette.Panel
val VersionCardBackground: Color = Palette.Panel
val BadgeBackground: Color = Palette.Negative

// Text and lines on the dark surfaces: white, white at 70% for secondary text, 20% for lines.
val TextPrimary: Color = Palette.White
val PrimaryTextColor: Color = Palette.White
val BodyText: Color = Palette.White
val SectionTitle: Color = Palette.White
val CardHeaderText: Color = Palette.White
val TabContentColor: Color = Palette.White
val TextSecondary: Color = Palette.SurfaceDim
val TextSecond: Color = Palette.SurfaceDim
val SecondaryTextColor: Color = Palette.SurfaceDim
val AppTextSecondary: Color = Palette.SurfaceDim
val DividerColor: Color = Palette.ScrimLight
val AppTrack: Color = Palette.ScrimLight
val ProgressTrack: Color = Palette.ScrimLight
/**
 * PrimaryLight also backs BrandTitle and ThemeColors.progressIndicator.
 */
val ProgressColor: Color = Palette.PrimaryLight

/** The palette under the name some screens import it by. */
typealias AppColors = app.theme.AppColors

object BrandColors {
    val Accent: Color = Palette.Accent
}

object TextColors {
    val white: Color = Palette.White
}

object LayoutColors {
    /**
     * The outline takes SurfaceDim, the secondary-text entry, not ScrimLight, which the divider
     * and tracks use.
     */
    val outline: Color = Palette.SurfaceDim
}

/**
 * The gradient runs from Indigo to Navy. The other members repeat entries that the top-level names
 * above already give.
 */
object ThemeColors {
    val Accent: Color = Palette.Accent
    val cardBackground: Color = Palette.Surface
    val gradientStart: Color = Palette.Indigo
    val gradientEnd: Color = Palette.Navy
    val noteTint: Color = Palette.Highlight
    val progressIndicator: Color = Palette.PrimaryLight
    val textPrimary: Color = Palette.White
}
