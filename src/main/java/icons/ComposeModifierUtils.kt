/*
 * Each accessor returns a fixed filled Material icon, and @JvmStatic lets Java call them as static
 * methods of ComposeModifierUtils.
 */
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.History
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the bet slip screens. */
object ComposeModifierUtils {
    @JvmStatic
    fun copyIcon(): ImageVector = Icons.Filled.ContentCopy

    @JvmStatic
    fun deleteIcon(): ImageVector = Icons.Filled.Delete

    @JvmStatic
    fun historyIcon(): ImageVector = Icons.Filled.History
}
