/*
 * Each accessor returns a fixed Material icon. With @JvmStatic, Java callers can call them
 * directly on AppIcons, while getWarningIcon is a top-level function.
 */
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.ClearAll
import androidx.compose.material.icons.filled.SportsSoccer
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the match, history and tutorial screens. */
object AppIcons {
    @JvmStatic
    fun likeIcon(): ImageVector = Icons.Filled.ThumbUp

    @JvmStatic
    fun soccerBall(): ImageVector = Icons.Filled.SportsSoccer

    @JvmStatic
    fun clearAll(): ImageVector = Icons.Filled.ClearAll

    /**
     * The auto-mirrored arrow flips to point left in right-to-left layouts.
     */
    @JvmStatic
    fun next(): ImageVector = Icons.AutoMirrored.Filled.ArrowForward
}

/** The icon of the limit-reached alerts. */
fun getWarningIcon(): ImageVector = Icons.Filled.Warning
