package modifiers

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import theme.ThemeColors

/** The matches screen's backdrop: the theme's gradient, top to bottom. */
fun Modifier.gradientBackground(): Modifier =
    background(Brush.verticalGradient(listOf(ThemeColors.gradientStart, ThemeColors.gradientEnd)))
