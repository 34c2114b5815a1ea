package helpers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Calculate
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons the bet builder's option cards name by accessor. */
object UiHelpers {
    /** The market toggle card's icon. */
    @JvmStatic fun getCalculateIcon(): ImageVector = Icons.Filled.Calculate
}
