/*
 * Gives the sort action Material's Sort icon through a getter. The suppression silences that
 * icon's deprecation warning.
 */
package util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sort
import androidx.compose.ui.graphics.vector.ImageVector

/** The sort action's icon. */
object ComposeModifierUtils {
    @Suppress("DEPRECATION")
    val sortIcon: ImageVector get() = Icons.Filled.Sort
}
