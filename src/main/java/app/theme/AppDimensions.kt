/*
 * Picks one of three dimension sets from the configuration's screen width and makes it the
 * LocalDimens value for everything composed inside content, so descendants read sizes without
 * having them passed down.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppDimensions
import theme.LocalDimens

/**
 * Provides LocalDimens for the screen width: the phone sizes below 600dp, and a step larger on
 * tablets (under 840dp) and wider screens.
 */
@Composable
fun ProvideAppDimensions(content: @Composable () -> Unit) {
    val widthDp = LocalConfiguration.current.screenWidthDp
    // Keyed on the width, the set is rebuilt only when the width changes, such as on rotation;
    // otherwise recomposition reuses the same instance.
    val dimensions = remember(widthDp) {
        when {
            widthDp < 600 -> AppDimensions()
            // Both bounds are exclusive: a 600dp screen lands here and gets the 20dp medium
            // spacing, while an 840dp screen falls through to the widest set.
            widthDp < 840 -> AppDimensions(
                smallSpacing = 10.dp, mediumSpacing = 20.dp, horizontalPadding = 24.dp, cornerRadius = 10.dp,
                cardCornerRadius = 14.dp, largeCornerRadius = 20.dp, cardElevation = 6.dp, iconSize = 28.dp,
                bodyFontSize = 16.sp, headerFontSize = 22.sp
            )
            else -> AppDimensions(
                smallSpacing = 12.dp, mediumSpacing = 24.dp, horizontalPadding = 32.dp, cornerRadius = 12.dp,
                cardCornerRadius = 16.dp, largeCornerRadius = 24.dp, cardElevation = 8.dp, iconSize = 32.dp,
                bodyFontSize = 18.sp, headerFontSize = 24.sp
            )
        }
    }
    CompositionLocalProvider(LocalDimens provides dimensions, content = content)
}
