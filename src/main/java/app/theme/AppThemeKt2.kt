/*
 * Builds the app's Material 3 colour schemes from AppColors and applies them through composable
 * wrappers. AppTheme chooses between a device dynamic scheme and the two fixed schemes, sets the
 * status bar icon appearance once composition succeeds, and nests MaterialTheme inside
 * ProvideAppDimensions. AppSurfaceTheme calls AppTheme with dark, non-dynamic defaults and paints
 * the background under its content.
 */
package app.theme

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * 앱의 다크 색상 스킴
 */
internal val DarkColorScheme = darkColorScheme(
    primary = AppColors.Primary,
    onPrimary = AppColors.OnPrimary,
    primaryContainer = AppColors.Primary,
    onPrimaryContainer = AppColors.OnPrimary,
    secondary = AppColors.Secondary,
    onSecondary = AppColors.OnSecondary,
    secondaryContainer = AppColors.Secondary,
    onSecondaryContainer = AppColors.OnSecondary,
    tertiary = AppColors.Secondary,
    onTertiary = AppColors.OnSecondary,
    tertiaryContainer = AppColors.Secondary,
    onTertiaryContainer = AppColors.OnSecondary,
    background = AppColors.Background,
    onBackground = AppColors.OnBackground,
    surface = AppColors.Surface,
    onSurface = AppColors.OnSurface,
    surfaceVariant = AppColors.Surface,
    onSurfaceVariant = AppColors.OnSurface,
    error = AppColors.Error,
    onError = AppColors.OnPrimary,
    errorContainer = AppColors.Error.copy(alpha = 0.2f),
    onErrorContainer = AppColors.Error,
    outline = AppColors.SurfaceDim
)

/**
 * 라이트 모드에서도 같은 색상을 사용하는 색상 스킴
 */
internal val LightColorScheme = darkColorScheme(
    primary = AppColors.Primary,
    onPrimary = AppColors.OnPrimary,
    primaryContainer = AppColors.Primary,
    onPrimaryContainer = AppColors.OnPrimary,
    secondary = AppColors.Secondary,
    onSecondary = AppColors.OnSecondary,
    secondaryContainer = AppColors.Secondary,
    onSecondaryContainer = AppColors.OnSecondary,
    tertiary = AppColors.Secondary,
    onTertiary = AppColors.OnSecondary,
    tertiaryContainer = AppColors.Secondary,
    onTertiaryContainer = AppColors.OnSecondary,
    background = AppColors.Background,
    onBackground = AppColors.OnBackground,
    surface = AppColors.Surface,
    onSurface = AppColors.OnSurface,
    surfaceVariant = AppColors.Surface,
    onSurfaceVariant = AppColors.OnSurface,
    error = AppColors.Error,
    onError = AppColors.OnPrimary,
    errorContainer = AppColors.Error.copy(alpha = 0.2f),
    onErrorContainer = AppColors.Error,
    outline = AppColors.SurfaceDim
)

/**
 * Worked case: with dynamicColor true and darkTheme true, API 31 yields dynamicDarkColorScheme,
 * while API 30 falls through to DarkColorScheme; with dynamicColor false the result is one of the
 * two fixed schemes, which hold the same colours.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    // Dynamic colors are only available on Android 12+
    val colorScheme = when {
        // The branches are tried in order, so a dynamic scheme wins over darkTheme whenever both
        // conditions hold.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }
    val view = LocalView.current
    // isInEditMode is true in layout previews, where no Activity window is available, so the
    // window step runs only on a device.
    if (!view.isInEditMode) {
        SideEffect {
            // Expects the view's context to be the Activity.
            val window = (view.context as Activity).window
            // false asks for light status bar icons to suit the dark backgrounds; SideEffect
            // reapplies this after every successful recomposition.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
        }
    }
    ProvideAppDimensions {
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}

@Composable
fun AppSurfaceTheme(
    darkTheme: Boolean = true,
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit
) {
    AppTheme(darkTheme = darkTheme, dynamicColor = dynamicColor) {
        // Surface also derives its content colour from this background through the scheme, so text
        // inside defaults to onBackground.
        Surface(color = MaterialTheme.colorScheme.background) {
            content()
        }
    }
}
