package buildicon

import androidx.compose.ui.graphics.vector.ImageVector

/** The "Filled.Build" vector once the bet builder's button has built it; null until then. */
var cachedBuildIcon: ImageVector? = null
