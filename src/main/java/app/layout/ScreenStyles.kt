package app.layout

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.PellaDexStyle

/** Builds the screens' PellaDexStyle for a screen width. */
object ScreenStyles {
    /**
     * Sizes are made for a 360dp screen and scale with the width, clamped to 0.85..1.35 as the
     * responsive dimensions are, so a 600dp tablet gets about 1.35 times the phone sizes.
     */
    @JvmStatic
    fun fromWidth(widthDp: Float): PellaDexStyle {
        val scale = (widthDp / PellaDexStyle.baseWidth).coerceIn(0.85f, 1.35f)
        fun dp(value: Float) = (value * scale).dp
        fun sp(value: Float) = (value * scale).sp
        return PellaDexStyle(
            spacing = dp(8f),
            spacingMedium = dp(12f),
            spacingLarge = dp(16f),
            padding = dp(16f),
            cardPadding = dp(16f),
            contentPadding = dp(16f),
            horizontalPadding = dp(16f),
            cornerRadius = dp(12f),
            iconSize = dp(24f),
            iconSpacing = dp(8f),
            buttonHeight = dp(48f),
            controlSize = dp(40f),
            iconButtonSize = dp(40f),
            fontSize = sp(14f),
            textSize = sp(14f),
            titleFontSize = sp(20f),
            titleTextSize = sp(20f),
            bodyFontSize = sp(14f),
            bodyTextSize = sp(14f),
            labelFontSize = sp(12f),
            labelTextSize = sp(12f),
            valueFontSize = sp(18f),
            valueTextSize = sp(18f),
            buttonTextSize = sp(14f),
            actionTextSize = sp(14f),
            inputFontSize = sp(16f),
            bannerFontSize = sp(16f)
        )
    }
}
