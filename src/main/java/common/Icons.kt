package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

// Icons the bet builder's buttons import from here.

fun getRefreshIcon(): ImageVector = Icons.Filled.Refresh

fun getSendIcon(): ImageVector = Icons.AutoMirrored.Filled.Send
