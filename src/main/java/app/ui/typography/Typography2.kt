/*
 * Builds a fifteen-entry type scale in five groups (display, headline, title, body, label), each
 * in large, medium and small sizes. Every entry copies the shared base style from DefaultTextStyle
 * and overrides five properties from matching TypeScaleTokens members: font family, size, line
 * height, weight and letter spacing. Other settings, such as the platform and line-height styles,
 * pass through from the base unchanged. All entries are plain vals computed once, when Typography2
 * is first accessed.
 */
package app.ui.typography

import androidx.compose.ui.text.TextStyle

/**
 * Entries are read-only shared instances; callers wanting a variant should copy() one rather than
 * expect a fresh style per read.
 */
object Typography2 {

    /**
     * This must stay above every entry: object properties initialize top to bottom, so an entry
     * placed before it would read base while still null.
     */
    private val base = DefaultTextStyle.baseStyle

    // Display
    val displayLarge: TextStyle = base.copy(
        fontFamily = TypeScaleTokens.displayLargeFont,
        fontSize = TypeScaleTokens.displayLargeSize,
        lineHeight = TypeScaleTokens.displayLargeLineHeight,
        fontWeight = TypeScaleTokens.displayLargeWeight,
        letterSpacing = TypeScaleTokens.displayLargeTracking
    )

    /**
     * A token left out of a copy falls back to the base style's value, not to a neighbouring
     * entry's value.
     */
    val displayMedium: TextStyle = base.copy(
        fontFamily = TypeScaleTokens.displayMediumFont,
        fontSize = TypeScaleTokens.displayMediumSize,
        lineHeight = TypeScaleTokens.displayMediumLineHeight,
        fontWeight = TypeScaleTokens.displayMediumWeight,
        letterSpacing = TypeScaleTokens.displayMediumTracking
    )

    /**
     * Line height comes from its own token, so changing only the size token leaves line spacing as
     * it was.
     */
    val displaySmall: TextStyle = base.copy(
        fontFamily = TypeScaleTokens.displaySmallFont,
        fontSize = TypeScaleTokens.displaySmallSize,
        lineHeight = TypeScaleTokens.displaySmallLineHeight,
        fontWeight = TypeScaleTokens.displaySmallWeight,
        letterSpacing = TypeScaleTokens.displaySmallTracking
    )

    // Headline
    val headlineLarge: TextStyle = base.copy(
        fontFamily = TypeScaleTokens.headlineLargeFont,
        fontSize = TypeScaleTokens.headlineLargeSize,
        lineHeight = TypeScaleTokens.headlineLargeLineHeight,
        fontWeight = TypeScaleTokens.headlineLargeWeight,
        letterSpacing = TypeScaleTokens.headlineLargeTracking
    )

    /**
     * Each token name joins group, size and property; a mistyped group silently borrows another
     * group's value without any compile error.
     */
    val headlineMedium: TextStyle = base.copy(
        fontFamily = TypeScaleTokens.headlineMediumFont,
        fontSize = TypeScaleTokens.headlineMediumSize,
        lineHeight = TypeScaleTokens.headlineMediumLineHeight,
        fontWeight = TypeScaleTokens.headlineMediumWeight,
        letterSpacing = TypeScaleTokens.headlineMediumTracking
    )

    /**
     * letterSpacing is the one override whose token is named differently, using the Tracking
     * suffix.
     */
    val headlineSmall: TextStyle = base.copy(
        fontFamily = TypeScaleTokens.headlineSmallFont,
        fontSize = TypeScaleTokens.headlineSmallSize,
        lineHeight = TypeScaleTokens.headlineSmallLineHeight,
        fontWeight = TypeScaleTokens.headlineSmallWeight,
        letterSpacing = TypeScaleTokens.headlineSmallTracking
    )

    // Title
    val titleLarge: TextStyle = base.copy(
        fontFamily = TypeScaleTokens.titleLargeFont,
        fontSize = TypeScaleTokens.titleLargeSize,
        lineHeight = TypeScaleTokens.titleLargeLineHeight,
        fontWeight = TypeScaleTokens.titleLargeWeight,
        letterSpacing = TypeScaleTokens.titleLargeTracking
    )

    /**
     * No entry derives from another entry, so editing one style never shifts the rest of its
     * group.
     */
    val titleMedium: TextStyle = base.copy(
        fontFamily = TypeScaleTokens.titleMediumFont,
        fontSize = TypeScaleTokens.titleMediumSize,
        lineHeight = TypeScaleTokens.titleMediumLineHeight,
        fontWeight = TypeScaleTokens.titleMediumWeight,
        letterSpacing = TypeScaleTokens.titleMediumTracking
    )

    /**
     * copy() runs once here at initialization; reads afterwards return this same object.
     */
    val titleSmall: TextStyle = base.copy(
        fontFamily = TypeScaleTokens.titleSmallFont,
        fontSize = TypeScaleTokens.titleSmallSize,
        lineHeight = TypeScaleTokens.titleSmallLineHeight,
        fontWeight = TypeScaleTokens.titleSmallWeight,
        letterSpacing = TypeScaleTokens.titleSmallTracking
    )

    // Body
    val bodyLarge: TextStyle = base.copy(
        fontFamily = TypeScaleTokens.bodyLargeFont,
        fontSize = TypeScaleTokens.bodyLargeSize,
        lineHeight = TypeScaleTokens.bodyLargeLineHeight,
        fontWeight = TypeScaleTokens.bodyLargeWeight,
        letterSpacing = TypeScaleTokens.bodyLargeTracking
    )

    /**
     * Body entries follow the same five-property pattern as every other group.
     */
    val bodyMedium: TextStyle = base.copy(
        fontFamily = TypeScaleTokens.bodyMediumFont,
        fontSize = TypeScaleTokens.bodyMediumSize,
        lineHeight = TypeScaleTokens.bodyMediumLineHeight,
        fontWeight = TypeScaleTokens.bodyMediumWeight,
        letterSpacing = TypeScaleTokens.bodyMediumTracking
    )

    /**
     * Adding a sixth override here alone would make bodySmall differ from its siblings in that
     * property.
     */
    val bodySmall: TextStyle = base.copy(
        fontFamily = TypeScaleTokens.bodySmallFont,
        fontSize = TypeScaleTokens.bodySmallSize,
        lineHeight = TypeScaleTokens.bodySmallLineHeight,
        fontWeight = TypeScaleTokens.bodySmallWeight,
        letterSpacing = TypeScaleTokens.bodySmallTracking
    )

    // Label
    val labelLarge: TextStyle = base.copy(
        fontFamily = TypeScaleTokens.labelLargeFont,
        fontSize = TypeScaleTokens.labelLargeSize,
        lineHeight = TypeScaleTokens.labelLargeLineHeight,
        fontWeight = TypeScaleTokens.labelLargeWeight,
        letterSpacing = TypeScaleTokens.labelLargeTracking
    )

    /**
     * Label entries draw only on label tokens, as each group uses its own.
     */
    val labelMedium: TextStyle = base.copy(
        fontFamily = TypeScaleTokens.labelMediumFont,
        fontSize = TypeScaleTokens.labelMediumSize,
        lineHeight = TypeScaleTokens.labelMediumLineHeight,
        fontWeight = TypeScaleTokens.labelMediumWeight,
        letterSpacing = TypeScaleTokens.labelMediumTracking
    )

    /**
     * Last entry; a new style added below still needs base declared above it.
     */
    val labelSmall: TextStyle = base.copy(
        fontFamily = TypeScaleTokens.labelSmallFont,
        fontSize = TypeScaleTokens.labelSmallSize,
        lineHeight = TypeScaleTokens.labelSmallLineHeight,
        fontWeight = TypeScaleTokens.labelSmallWeight,
        letterSpacing = TypeScaleTokens.labelSmallTracking
    )
}
