/*
 * Wraps material3's HorizontalDivider and the copy icon for the booking code dialog. The divider
 * passes its three arguments on unchanged and takes the same defaults as material3.
 */
package widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.DividerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

/** The booking code dialog's divider and copy icon. */
object ComposeModifierUtils {
    /**
     * The body names the material3 function in full because the only unqualified HorizontalDivider
     * in scope is this member.
     */
    @Composable
    fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) =
        androidx.compose.material3.HorizontalDivider(modifier, thickness, color)

    @JvmStatic
    fun copyIcon(): ImageVector = Icons.Filled.ContentCopy
}
