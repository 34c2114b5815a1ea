package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

/** The leaderboard card's follow icon for a followed, selected tipster (tinted gold there). */
object FollowIcons {
    @JvmStatic
    fun followedIcon(): ImageVector = Icons.Filled.Star
}
