package lockicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Leaderboard
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon beside the standings section title while the standings are open. */
fun headerIcon(): ImageVector = Icons.Filled.Leaderboard
