package launchicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Launch
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon at the end of a row that starts something (the tutorial). */
fun launchIcon(): ImageVector = Icons.AutoMirrored.Filled.Launch
