package adaptive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Material window width class of the screen, smallest first; switch tables and callers key on the
 * ordinal, so the order must stay.
 */
enum class WindowSize {
    COMPACT,
    MEDIUM,
    EXPANDED;

    companion object {
        /** Under 600dp is COMPACT, under 840dp MEDIUM, wider EXPANDED. */
        @JvmStatic
        fun forWidth(widthDp: Int): WindowSize = when {
            widthDp < 600 -> COMPACT
            widthDp < 840 -> MEDIUM
            else -> EXPANDED
        }
    }
}

/** The WindowSize of the current window; worked out again only when the screen width changes. */
@Composable
fun rememberScreenSize(): WindowSize {
    val widthDp = LocalConfiguration.current.screenWidthDp
    return remember(widthDp) { WindowSize.forWidth(widthDp) }
}
