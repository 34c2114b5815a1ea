package symbols

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the silent-hours switch while notifications come through. */
fun silentHoursOffIcon(): ImageVector = Icons.Filled.Notifications
