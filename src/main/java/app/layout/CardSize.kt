package app.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Width class of the window that cards size their padding, icons and text by. Entries go from the
 * smallest to the largest, and callers key on the ordinal, so the order must stay.
 */
enum class CardSize {
    SMALL,
    MEDIUM,
    LARGE;

    companion object {
        /** Under 600dp (phones) is SMALL, under 840dp (small tablets, unfolded) MEDIUM, wider LARGE. */
        @JvmStatic
        fun forWidth(widthDp: Int): CardSize = when {
            widthDp < 600 -> SMALL
            widthDp < 840 -> MEDIUM
            else -> LARGE
        }

        /** CardDefaults.cardColors(containerColor), in the compiled form the bet slip's card calls it under this name. */
        @JvmStatic
        fun colors(containerColor: Any?, composer: Any?, changed: Int) = f8.c_2.k(containerColor, composer, changed)

        /** CardDefaults.cardElevation(defaultElevation), likewise; a set bit of [defaults] takes the filled card's own value. */
        @JvmStatic
        fun elevation(defaultElevation: androidx.compose.ui.unit.Dp, defaults: Int) = f8.c_2.l(defaultElevation, defaults)
    }
}

/** The CardSize of the current window; worked out again only when the screen width changes. */
@Composable
fun rememberCardSize(): CardSize {
    val widthDp = LocalConfiguration.current.screenWidthDp
    return remember(widthDp) { CardSize.forWidth(widthDp) }
}
