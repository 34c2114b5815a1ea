/*
 * Supplies the refresh and list icons as functions. The list icon is the auto-mirrored one, so it
 * flips in right-to-left layouts.
 */
package util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

// Icons the screens import from here.

fun getRefreshIcon(): ImageVector = Icons.Filled.Refresh

fun getListIcon(): ImageVector = Icons.AutoMirrored.Filled.List
