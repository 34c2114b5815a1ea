package iconsupport

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** The mark on a subscription button whose offer is already claimed. */
object ClaimIcons {
    @JvmStatic
    fun claimedIcon(): ImageVector = Icons.Filled.CheckCircle
}
