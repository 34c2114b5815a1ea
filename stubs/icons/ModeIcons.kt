// Stands in for two material icon getters (Icons.AutoMirrored.Filled.TrendingUp, Icons.Filled.SportsSoccer) under the readable name icons.ModeIcons.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.TrendingUp
import androidx.compose.material.icons.filled.SportsSoccer
import androidx.compose.ui.graphics.vector.ImageVector

object ModeIcons {
    /** The bet builder's odds-target mode. */
    @JvmStatic fun oddsModeIcon(): ImageVector = Icons.AutoMirrored.Filled.TrendingUp

    /** The bet builder's number-of-games mode. */
    @JvmStatic fun gamesModeIcon(): ImageVector = Icons.Filled.SportsSoccer
}
