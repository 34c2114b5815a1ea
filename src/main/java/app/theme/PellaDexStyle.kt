package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Spacing, sizes and text sizes of the screens, worked out once per screen width
 * (app.layout.ScreenStyles.fromWidth) and handed down through LocalScreenConfig.
 */
data class PellaDexStyle(
    val spacing: Dp,
    val spacingMedium: Dp,
    val spacingLarge: Dp,
    val padding: Dp,
    val cardPadding: Dp,
    val contentPadding: Dp,
    val horizontalPadding: Dp,
    val cornerRadius: Dp,
    val iconSize: Dp,
    val iconSpacing: Dp,
    val buttonHeight: Dp,
    val controlSize: Dp,
    val iconButtonSize: Dp,
    val fontSize: TextUnit,
    val textSize: TextUnit,
    val titleFontSize: TextUnit,
    val titleTextSize: TextUnit,
    val bodyFontSize: TextUnit,
    val bodyTextSize: TextUnit,
    val labelFontSize: TextUnit,
    val labelTextSize: TextUnit,
    val valueFontSize: TextUnit,
    val valueTextSize: TextUnit,
    val buttonTextSize: TextUnit,
    val actionTextSize: TextUnit,
    val inputFontSize: TextUnit,
    val bannerFontSize: TextUnit
) {
    companion object {
        /** The width in dp that the base sizes are made for; other widths scale from it. */
        @JvmField
        val baseWidth: Float = 360f
    }
}
