package vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.filled.NotificationsOff
import androidx.compose.material.icons.filled.Scoreboard
import androidx.compose.ui.graphics.vector.ImageVector

// Icons of the placed-selection, silent-hours and category rows of ui/components.

/** The icon beside a placed selection's "Result:" label. */
object ResultIcons {
    @JvmStatic
    fun matchResult(): ImageVector = Icons.Filled.Scoreboard
}

/** The icon of the silent-hours switch while notifications are silenced. */
fun silentHoursOnIcon(): ImageVector = Icons.Filled.NotificationsOff

/** The icon beside the "Browse Categories" title. */
object CategoryIcons {
    @JvmStatic
    fun browseIcon(): ImageVector = Icons.Filled.Category
}
