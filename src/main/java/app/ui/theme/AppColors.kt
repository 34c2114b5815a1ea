/*
 * Holds fixed Compose colors as ARGB literals, plus black scrims at 50% and 80% alpha.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

object AppColors {
    /**
     * seedColor, navySurface and navyBackground share one value; editing one leaves the others
     * unchanged.
     */
    val seedColor = Color(0xFF002651)

    val green          = Color(0xFF4CAF50)
    val navySurface    = Color(0xFF002651)
    val navyLight      = Color(0xFF003B7C)
    val blue           = Color(0xFF0055A4)
    val navyBackground = Color(0xFF002651)

    val scrimLight = Color.Black.copy(alpha = 0.50f)
    val scrimDark  = Color.Black.copy(alpha = 0.80f)

    val navyMuted = Color(0xFF0C3B7C)
    val white = Color.White
}
