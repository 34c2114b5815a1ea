package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.ui.graphics.vector.ImageVector

/** The empty bet slip's pulsing icon: a blank slip. */
val EmptySlipIcon: ImageVector get() = Icons.Filled.Receipt
