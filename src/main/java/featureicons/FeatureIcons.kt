package featureicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

/** The tick beside each premium feature. */
object FeatureIcons {
    @JvmStatic
    fun checkIcon(): ImageVector = Icons.Filled.Check
}
