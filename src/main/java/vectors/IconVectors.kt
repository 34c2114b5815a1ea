package vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material.icons.filled.TouchApp
import androidx.compose.ui.graphics.vector.ImageVector

// Icons of the leaderboard card: the follow icon while not followed, and the "Tap to Follow" hint.
object IconVectors {
    @JvmStatic
    fun notFollowedIcon(): ImageVector = Icons.Filled.StarBorder

    @JvmStatic
    fun tapIcon(): ImageVector = Icons.Filled.TouchApp
}
