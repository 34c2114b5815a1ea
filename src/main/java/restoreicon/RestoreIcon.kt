package restoreicon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Restore
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the restore side of a swiped row. */
object RestoreIcon {
    @JvmStatic
    fun vector(): ImageVector = Icons.Filled.Restore
}
