package tutorialicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.School
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the "App Tutorial" row. */
fun tutorialIcon(): ImageVector = Icons.Filled.School
