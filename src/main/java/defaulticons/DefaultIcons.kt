package defaulticons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon that takes the header icon's place while a section is locked. */
fun defaultIcon(): ImageVector = Icons.Filled.Lock
