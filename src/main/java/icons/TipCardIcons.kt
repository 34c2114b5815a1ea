package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

/** The free tip card's kick-off time icon. */
fun timeIcon(): ImageVector = Icons.Filled.Schedule

/** The free tip card's "tap for details" hint icon. */
fun detailsIcon(): ImageVector = Icons.Filled.Info
