package theme

import android.content.Context
import android.util.TypedValue
import androidx.compose.foundation.background
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The app palette for screens that read it from the composition. */
val LocalAppColors = staticCompositionLocalOf { app.theme.AppColors }

/** Spacing, corner and text sizes of the premium screens; app.theme.ProvideAppDimensions sets them per width. */
data class AppDimensions(
    val smallSpacing: Dp = 8.dp,
    val mediumSpacing: Dp = 16.dp,
    val horizontalPadding: Dp = 16.dp,
    val cornerRadius: Dp = 8.dp,
    val cardCornerRadius: Dp = 12.dp,
    val largeCornerRadius: Dp = 16.dp,
    val cardElevation: Dp = 4.dp,
    val iconSize: Dp = 24.dp,
    val bodyFontSize: TextUnit = 14.sp,
    val headerFontSize: TextUnit = 20.sp
)

val LocalDimens = staticCompositionLocalOf { AppDimensions() }

/** Fills the screen with the app background. */
fun Modifier.screenBackground(): Modifier = background(app.theme.AppColors.Background)

/** Reads theme attributes of a context. */
object ThemeAttributes {
    /** The value of [attr] in the context's theme, or null where the theme does not set it. */
    @JvmStatic
    fun resolve(attr: Int, context: Context): TypedValue? {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value else null
    }

    /** As [resolve], but a missing attribute is an error naming [componentName]. */
    @JvmStatic
    fun resolveOrThrow(context: Context, attr: Int, componentName: String?): TypedValue =
        resolve(attr, context) ?: throw IllegalArgumentException(
            "$componentName requires a value for the ${context.resources.getResourceName(attr)} attribute to be set in your app theme."
        )
}
