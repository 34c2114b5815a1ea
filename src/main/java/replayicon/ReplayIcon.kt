package replayicon

import androidx.compose.ui.graphics.vector.ImageVector

/** The "Filled.Replay" vector once the bet builder's reset button has built it; null until then. */
var cachedReplayIcon: ImageVector? = null
