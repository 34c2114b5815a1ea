package app.utils

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the leaderboard's error and empty states. */
object ComposeModifierUtils {
    @JvmStatic
    fun statusIcon(): ImageVector = Icons.Filled.Info
}
